// Stand-in for Minecraft's TextureAtlasSprite (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

/** A named sprite holding its own column of the block atlas. */
public class TextureAtlasSprite implements IIcon {
    public final String name;
    private final int index;

    TextureAtlasSprite(String name, int index) { this.name = name; this.index = index; }

    public float func_94209_e() { return index / 64.0F; }
    public float func_94212_f() { return (index + 1) / 64.0F; }
    public float func_94206_g() { return 0.0F; }
    public float func_94210_h() { return 1.0F; }
}
