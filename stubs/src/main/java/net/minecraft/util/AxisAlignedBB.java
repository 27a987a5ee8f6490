// Stand-in for Minecraft's AxisAlignedBB (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.util;

public class AxisAlignedBB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = x1; minY = y1; minZ = z1; maxX = x2; maxY = y2; maxZ = z2;
    }

    public boolean intersects(AxisAlignedBB o) {
        return o.maxX > minX && o.minX < maxX && o.maxY > minY && o.minY < maxY && o.maxZ > minZ && o.minZ < maxZ;
    }

    @Override public String toString() { return minX + "," + minY + "," + minZ + " -> " + maxX + "," + maxY + "," + maxZ; }
}
