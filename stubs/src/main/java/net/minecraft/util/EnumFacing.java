// Stand-in for Minecraft's EnumFacing (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.util;

/** Index order as in the 1.7.10 side numbers: 0 down, 1 up, 2 north, 3 south, 4 west, 5 east. */
public enum EnumFacing {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public final int dx, dy, dz;

    EnumFacing(int dx, int dy, int dz) { this.dx = dx; this.dy = dy; this.dz = dz; }
}
