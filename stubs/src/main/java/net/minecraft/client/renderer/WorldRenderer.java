// Stand-in for Minecraft's WorldRenderer (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.client.renderer;

/** 1.8 vertex buffer; Tessellator.draw records what was drawn. */
public class WorldRenderer {
    protected final StringBuilder vertices = new StringBuilder();
    protected int[] colour;

    public void func_178970_b() { vertices.setLength(0); colour = null; }

    public void func_178985_a(double x, double y, double z, double u, double v) {
        vertices.append(String.format(" (%.1f,%.1f,%.1f %.4f,%.4f)", x, y, z, u, v));
    }

    public void func_178986_b(float r, float g, float b) { func_78913_a(Math.round(r * 255), Math.round(g * 255), Math.round(b * 255)); }
    public void func_78913_a(int r, int g, int b) { colour = new int[] {r, g, b}; }
    /**
     * Brightness and normals are ignored, unlike the game.
     */
    public void func_178963_b(int brightness) {}
    public void func_178980_d(float x, float y, float z) {}
}
