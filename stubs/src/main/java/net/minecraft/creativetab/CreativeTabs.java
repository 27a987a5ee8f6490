// Stand-in for Minecraft's CreativeTabs (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.creativetab;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

public abstract class CreativeTabs {
    public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks") {
        // The game's building blocks tab shows bricks here, not stone.
        public Item func_78016_d() { return Item.func_150898_a(Blocks.stone); }
    };

    public final String label;

    public CreativeTabs(String label) { this.label = label; }

    /** the item whose icon the tab shows */
    public abstract Item func_78016_d();
}
