/*
 * Item use that always places the Treated Cauldron next to the used block on the given side, and
 * always reports success. The block supplies the state, which is written to the world before the
 * block's own hook runs on the placed position.
 */
package com.brasalin.brewingPlus.Cauldron;

import com.brasalin.brewingPlus.MainBrewingPlusClass;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Places the Treated Cauldron against the clicked face; the block's placement hook starts it at
 * LEVEL 0.
 */
public class TreatedCauldronItem extends Item
{
    public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
    {
        Block cauldron = MainBrewingPlusClass.TreatedCauldron;
        BlockPos target = pos.func_177972_a(side);
        IBlockState state = cauldron.func_180642_a(world, target, side, hitX, hitY, hitZ, 0, player);
        // The state is written with flag 3; the hook is called only after that, with the same
        // state, player and stack.
        world.func_180501_a(target, state, 3);
        cauldron.func_180633_a(world, target, state, player, stack);

        // When field_75098_d is set, the stack is not used up, so it can place more cauldrons.
        if (!player.field_71075_bZ.field_75098_d)
        {
            --stack.field_77994_a;
        }
        return true;
    }
}
