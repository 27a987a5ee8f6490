// Stand-in for Minecraft's TextureMap (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/** The block atlas: one sprite a name, made when first asked for. */
public class TextureMap implements IIconRegister {
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
    private final Map<String, TextureAtlasSprite> sprites = new LinkedHashMap<String, TextureAtlasSprite>();

    public TextureAtlasSprite func_110572_b(String name) {
        TextureAtlasSprite s = sprites.get(name);
        if (s == null) sprites.put(name, s = new TextureAtlasSprite(name, sprites.size()));
        return s;
    }

    public IIcon func_94245_a(String name) { return func_110572_b(name); }
}
