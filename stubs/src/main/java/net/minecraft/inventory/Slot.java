// Stand-in for Minecraft's Slot (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
    public final IInventory inventory;
    private final int index;
    public int slotNumber;

    /**
     * The screen position is ignored here; Minecraft keeps it for drawing.
     */
    public Slot(IInventory inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
    }

    public ItemStack func_75211_c() { return inventory.func_70301_a(index); }
    public void func_75215_d(ItemStack stack) { inventory.func_70299_a(index, stack); func_75218_e(); }
    public boolean func_75216_d() { return func_75211_c() != null; }
    public void func_75218_e() { inventory.func_70296_d(); }
    /** onSlotChange: only crafting slots react to it */
    public void func_75220_a(ItemStack after, ItemStack before) {}
    public void func_82870_a(EntityPlayer player, ItemStack stack) { func_75218_e(); }
}
