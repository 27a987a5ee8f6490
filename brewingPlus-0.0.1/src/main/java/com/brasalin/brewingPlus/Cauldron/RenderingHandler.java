package com.brasalin.brewingPlus.Cauldron;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.IBlockAccess;

/**
 * Draws the cauldron, then the liquid surface at the level the client tile was sent, tinted with
 * the brew's colour; plain water stays untinted.
 */
@SideOnly(Side.CLIENT)
public class RenderingHandler implements ISimpleBlockRenderingHandler
{
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		renderer.func_147784_q(block, x, y, z);
		TileEntityCauldron tile = (TileEntityCauldron) world.func_147438_o(x, y, z);

		if (tile.clientWaterLevel > 0)
		{
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78380_c(block.func_149677_c(world, x, y, z));

			if (tile.isFluidWater)
			{
				tessellator.func_78386_a(1.0F, 1.0F, 1.0F);
			}
			else
			{
				tessellator.func_78386_a(tile.red / 255.0F, tile.green / 255.0F, tile.blue / 255.0F);
			}
			// The surface rises 3/16 per level from 6/16, so a full cauldron shows it at 15/16.
			renderer.func_147806_b(block, x, y - 1.0F + (6.0F + 3.0F * tile.clientWaterLevel) / 16.0F, z, blockCauldron.waterIcon);
		}
		return true;
	}
}
