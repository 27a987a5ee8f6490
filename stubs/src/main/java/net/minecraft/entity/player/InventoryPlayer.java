// Stand-in for Minecraft's InventoryPlayer (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** Slots 0 to 8 are the hotbar, 9 to 35 the main inventory. */
public class InventoryPlayer implements IInventory {
    /**
     * Only the 36 main slots exist here; Minecraft's player inventory also holds 4 armor slots and
     * counts them in its size.
     */
    public final ItemStack[] mainInventory = new ItemStack[36];
    public int currentItem;

    public InventoryPlayer(EntityPlayer player) {}

    public ItemStack getCurrentItem() { return mainInventory[currentItem]; }

    public int func_70302_i_() { return mainInventory.length; }
    public ItemStack func_70301_a(int i) { return mainInventory[i]; }
    public void func_70299_a(int i, ItemStack s) { mainInventory[i] = s; }
    public int func_70297_j_() { return 64; }
    public void func_70296_d() {}

    /** addItemStackToInventory: fills stacks of the same item first, then empty slots */
    public boolean func_70441_a(ItemStack stack) {
        for (int i = 0; i < mainInventory.length && stack.field_77994_a > 0; i++) {
            ItemStack here = mainInventory[i];
            if (stack.stacksWith(here)) {
                int n = Math.min(stack.field_77994_a, here.func_77976_d() - here.field_77994_a);
                if (n > 0) { here.field_77994_a += n; stack.field_77994_a -= n; }
            }
        }
        for (int i = 0; i < mainInventory.length && stack.field_77994_a > 0; i++) {
            if (mainInventory[i] == null) { mainInventory[i] = stack.func_77946_l(); stack.field_77994_a = 0; }
        }
        return stack.field_77994_a == 0;
    }
}
