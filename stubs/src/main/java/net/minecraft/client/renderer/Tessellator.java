// Stand-in for Minecraft's Tessellator (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

/** The 1.7.10 tessellator and the 1.8 one with its WorldRenderer, as one object. */
public class Tessellator extends WorldRenderer {
    public static final Tessellator field_78398_a = new Tessellator();

    public static Tessellator func_178181_a() { return field_78398_a; }
    public WorldRenderer func_178180_c() { return this; }

    public void func_78382_b() { func_178970_b(); }
    public void func_78374_a(double x, double y, double z, double u, double v) { func_178985_a(x, y, z, u, v); }
    /**
     * Brightness is ignored, unlike the game, which applies it to the lightmap of later vertices.
     */
    public void func_78380_c(int brightness) {}
    public void func_78386_a(float r, float g, float b) { func_178986_b(r, g, b); }

    /** draw: records the quads, in the colour set on the tessellator or else OpenGL's current one */
    public int func_78381_a() {
        Minecraft.record("quads" + vertices, colour);
        vertices.setLength(0);
        return 0;
    }

    public int[] colour() { return colour; }
}
