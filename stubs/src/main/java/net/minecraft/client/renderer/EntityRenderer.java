// Stand-in for Minecraft's EntityRenderer (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.client.renderer;

public class EntityRenderer {
    public static boolean field_78517_a;
}
