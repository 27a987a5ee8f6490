// Stand-in for Minecraft's ICrafting (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.inventory;

public interface ICrafting {
    /** sendProgressBarUpdate */
    void func_71112_a(Container container, int id, int value);
}
