/*
 * Bucket item that, when used on a block, places MainBrewingPlusClass.TreatedCauldron in the space
 * next to the clicked face and returns an Items.field_151133_ar stack. The right-click handler
 * traces the target and runs two player checks. It then offsets the position by the hit side and
 * hands placement to tryPlaceContainedLiquid, which uses isAirBlock to decide whether the target
 * may be replaced.
 */
package com.brasalin.brewingPlus.fluids;

import com.brasalin.brewingPlus.MainBrewingPlusClass;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class bucketRedWater extends ItemBucket
{

	public bucketRedWater(Block block) {
		super(block);
		this.func_77642_a(Items.field_151133_ar);
		this.func_77627_a(true);
	}
	
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		MovingObjectPosition position = this.func_77621_a(world, player, false);
		
		
		// A null trace, or a hit that is not a block, returns the stack unchanged.
		if(position==null)
		{
			return stack;
		}
		else
		{
			if(position.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
			{
				int clickX = position.field_72311_b;
				int clickY = position.field_72312_c;
				int clickZ = position.field_72309_d;
				if(!world.func_72962_a(player, clickX, clickY, clickZ))
				{
					return stack;
				}
				
				// Offset to the block adjacent to the clicked side.
				if (position.field_72310_e == 0)
					clickY--;
				// Example: side 1 on a block at y=64 targets y=65; sides 0 to 5 map to -y, +y, -z,
				// +z, -x and +x.
				if (position.field_72310_e == 1)
					clickY++;
				if (position.field_72310_e == 2)
					clickZ--;
				if (position.field_72310_e == 3)
					clickZ++;
				if (position.field_72310_e == 4)
					clickX--;
				if (position.field_72310_e == 5)
					clickX++;
				
				if(!player.func_82247_a(clickX, clickY, clickZ, position.field_72310_e, stack))
				{
					return stack;
				}
				// The replacement stack is returned only when placement succeeds and field_75098_d
				// is false; otherwise the original stack is kept.
				if(tryPlaceContainedLiquid(world, clickX, clickY, clickZ, stack.func_77960_j()) && !player.field_71075_bZ.field_75098_d)
				{
					return new ItemStack(Items.field_151133_ar);
				}
			}
			return stack;
		}
	}
	
	public static boolean isAirBlock(IBlockAccess blockAccess, int x, int y, int z) {
	    return (blockAccess.func_147439_a(x, y, z)).equals(Blocks.field_150350_a);
	}
	
	
	public boolean tryPlaceContainedLiquid(World world, int clickX, int clickY, int clickZ, int type)
	{
		// Placement is refused only when the target is not air and its material's func_76220_a is
		// true; air and any other material are overwritten.
		if (!isAirBlock(world, clickX, clickY, clickZ) && world.func_147439_a(clickX, clickY, clickZ).func_149688_o().func_76220_a())
		{
			return false;
        }
		
		try
		{
	        world.func_147465_d(clickX, clickY, clickZ, MainBrewingPlusClass.TreatedCauldron, 0, 0x3);
	        return true;
		}
		catch (java.lang.ArrayIndexOutOfBoundsException exception2)
		{
			// The exception is printed and reported as a failed placement, so the caller keeps the
			// full bucket.
			System.out.println("AIOBE occured when placing bucket into world; " + exception2);
		}
        
		return false;
	}

}
