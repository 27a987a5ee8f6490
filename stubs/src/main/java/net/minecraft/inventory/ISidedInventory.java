// Stand-in for Minecraft's ISidedInventory (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

/** 1.7.10 (int side) and 1.8 (EnumFacing) forms; each tile overrides its own version's. */
public interface ISidedInventory extends IInventory {
    /**
     * No slots by default; Minecraft makes each inventory define them.
     */
    default int[] func_94128_d(int side) { return new int[0]; }
    default boolean func_102007_a(int slot, ItemStack stack, int side) { return false; }
    default boolean func_102008_b(int slot, ItemStack stack, int side) { return false; }
    default int[] func_180463_a(EnumFacing side) { return new int[0]; }
    default boolean func_180462_a(int slot, ItemStack stack, EnumFacing side) { return false; }
    default boolean func_180461_b(int slot, ItemStack stack, EnumFacing side) { return false; }
}
