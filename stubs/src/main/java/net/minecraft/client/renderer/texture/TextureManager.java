// Stand-in for Minecraft's TextureManager (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.client.renderer.texture;

import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/** Binding a texture loads it from the classpath (assets/DOMAIN/PATH); a missing or unreadable one fails. */
public class TextureManager {
    public void func_110577_a(ResourceLocation location) {
        if (!location.equals(TextureMap.field_110575_b)) {
            String path = "/assets/" + location.domain + "/" + location.path;
            try (InputStream in = TextureManager.class.getResourceAsStream(path)) {
                // The game instead logs a warning and binds its missing texture.
                if (in == null || ImageIO.read(in) == null) throw new IllegalStateException("missing texture " + path);
            } catch (java.io.IOException e) {
                throw new IllegalStateException("unreadable texture " + path, e);
            }
        }
        Minecraft.record("bind " + location, new int[] {255, 255, 255});
    }
}
