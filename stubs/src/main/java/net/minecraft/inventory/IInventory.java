// Stand-in for Minecraft's IInventory (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** The members the host calls are abstract; the others, overridden by the mod's tiles, are defaults. */
public interface IInventory {
    int func_70302_i_();
    ItemStack func_70301_a(int slot);
    void func_70299_a(int slot, ItemStack stack);
    int func_70297_j_();
    void func_70296_d();

    /**
     * Returns null and removes nothing here; in Minecraft each inventory implements this.
     */
    default ItemStack func_70298_a(int slot, int count) { return null; }
    default ItemStack func_70304_b(int slot) { return null; }
    default boolean func_70300_a(EntityPlayer player) { return true; }
    default boolean func_94041_b(int slot, ItemStack stack) { return true; }
    default boolean func_145818_k_() { return false; }
    /** 1.7.10 only */
    default String func_145825_b() { return ""; }
    default void func_70295_k_() {}
    default void func_70305_f() {}
}
