// Stand-in for Minecraft's Gui (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.IIcon;

public class Gui {
    protected float field_73735_i;

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
        Minecraft.record("rect " + x + " " + y + " " + u + " " + v + " " + width + " " + height, null);
    }

    /** 1.8: a block sprite stretched over width by height */
    public void func_175175_a(int x, int y, TextureAtlasSprite sprite, int width, int height) {
        Minecraft.record("sprite " + sprite.name + " " + x + " " + y + " " + width + " " + height, null);
    }

    /** 1.7.10: an icon stretched over width by height */
    public void func_94065_a(int x, int y, IIcon icon, int width, int height) {
        Minecraft.record("icon " + ((TextureAtlasSprite) icon).name + " " + x + " " + y + " " + width + " " + height, null);
    }
}
