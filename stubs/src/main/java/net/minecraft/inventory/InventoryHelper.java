// Stand-in for Minecraft's InventoryHelper (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.inventory;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper {
    /** dropInventoryItems: every stack becomes an item entity at the block's centre */
    public static void func_180175_a(World world, BlockPos pos, IInventory inv) {
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            if (inv.func_70301_a(i) != null)
                world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, inv.func_70301_a(i)));
        }
    }
}
