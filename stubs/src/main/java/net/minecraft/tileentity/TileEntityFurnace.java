// Stand-in for Minecraft's TileEntityFurnace (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.tileentity;

public class TileEntityFurnace extends TileEntity {
    private String name;

    public void func_145951_a(String name) { this.name = name; }
}
