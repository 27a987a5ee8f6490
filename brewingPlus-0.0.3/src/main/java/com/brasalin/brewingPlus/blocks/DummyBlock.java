/*
 * Defines a breakable block type whose constructor sets its material, passes false to the parent,
 * and places it in a creative tab.
 */
package com.brasalin.brewingPlus.blocks;

import net.minecraft.block.BlockBreakable;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

public class DummyBlock extends BlockBreakable {

    public DummyBlock(){
        super(Material.field_151578_c, false);
        this.func_180632_j(this.field_176227_L.func_177621_b());
        this.func_149647_a(CreativeTabs.field_78030_b);
    }
}
