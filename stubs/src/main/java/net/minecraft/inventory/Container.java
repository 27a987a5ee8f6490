// Stand-in for Minecraft's Container (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    protected List<ICrafting> field_75149_d = new ArrayList<ICrafting>();

    protected Slot func_75146_a(Slot slot) {
        slot.slotNumber = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    /** onCraftGuiOpened: adds a listener */
    public void func_75132_a(ICrafting listener) { field_75149_d.add(listener); }
    /**
     * detectAndSendChanges does nothing here; Minecraft sends changed slots to every listener.
     */
    public void func_75142_b() {}
    public void func_75137_b(int id, int value) {}
    public abstract boolean func_75145_c(EntityPlayer player);
    public ItemStack func_82846_b(EntityPlayer player, int index) { return null; }

    /**
     * mergeItemStack: moves the stack into slots start (inclusive) to end (exclusive), backwards
     * when reverse; stacks of the same item are topped up first, then the first empty slot takes
     * the rest. True when anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && stack.field_77994_a > 0; n++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
                ItemStack here = slot.func_75211_c();
                if (pass == 0 && stack.stacksWith(here) && here.field_77994_a < stack.func_77976_d()) {
                    int add = Math.min(stack.field_77994_a, stack.func_77976_d() - here.field_77994_a);
                    here.field_77994_a += add;
                    stack.field_77994_a -= add;
                    slot.func_75218_e();
                    moved = true;
                } else if (pass == 1 && here == null) {
                    slot.func_75215_d(stack.func_77946_l());
                    stack.field_77994_a = 0;
                    moved = true;
                }
            }
        }
        return moved;
    }

    /** calcRedstone: 0 when empty, else 1 plus 14 times the average fullness of the slots, rounded down */
    public static int func_178144_a(TileEntity tile) {
        if (!(tile instanceof IInventory)) return 0;
        IInventory inv = (IInventory) tile;
        float fullness = 0;
        boolean any = false;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack s = inv.func_70301_a(i);
            if (s != null) {
                fullness += s.field_77994_a / (float) Math.min(inv.func_70297_j_(), s.func_77976_d());
                any = true;
            }
        }
        return (int) (fullness / inv.func_70302_i_() * 14.0F) + (any ? 1 : 0);
    }
}
