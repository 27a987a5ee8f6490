package com.brasalin.brewingPlus.Cauldron;

import com.brasalin.brewingPlus.MainBrewingPlusClass;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Places the Treated Cauldron on the position next to the clicked side; the block makes its
 * TileEntityCauldron.
 */
public class TreatedCauldronItem extends Item
{
	/**
	 * Moves the target one block toward the clicked side, then places the Treated Cauldron there.
	 */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Sides as in bucketRedWater: 0 bottom, 1 top, 2 -z, 3 +z, 4 -x, 5 +x.
		x += side == 4 ? -1 : (side == 5 ? 1 : 0);
		y += side == 0 ? -1 : (side == 1 ? 1 : 0);
		z += side == 2 ? -1 : (side == 3 ? 1 : 0);
		world.func_147449_b(x, y, z, MainBrewingPlusClass.TreatedCauldron);

		// Only players without this capability flag use up one item from the stack.
		if (!player.field_71075_bZ.field_75098_d)
		{
			--stack.field_77994_a;
		}
		// Always reports success.
		return true;
	}
}
