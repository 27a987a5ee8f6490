// Stand-in for Minecraft's MovingObjectPosition (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.util;

public class MovingObjectPosition {
    public enum MovingObjectType { MISS, BLOCK, ENTITY }

    public MovingObjectType field_72313_a = MovingObjectType.BLOCK;
    public int field_72311_b, field_72312_c, field_72309_d, field_72310_e;

    public MovingObjectPosition(int x, int y, int z, int side) {
        field_72311_b = x; field_72312_c = y; field_72309_d = z; field_72310_e = side;
    }
}
