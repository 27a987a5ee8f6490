/*
 * Builds the cauldron's GUI pair for a block position. The server gets a ContainerCondenser and
 * the client a GuiCauldron, each over the player's inventory and the tile at x, y, z. Both return
 * null when the block there holds no TileEntityCauldron, and neither reads the ID argument.
 */
package com.brasalin.brewingPlus;

import com.brasalin.brewingPlus.Cauldron.ContainerCondenser;
import com.brasalin.brewingPlus.Cauldron.GuiCauldron;
import com.brasalin.brewingPlus.Cauldron.TileEntityCauldron;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Opens the cauldron at x, y, z: the container on the server, the screen on the client.
 */
public class brewingPlusGuiHandler implements IGuiHandler
{
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// The instanceof test is also false for a null tile, so an empty position opens nothing
		// rather than failing on the cast.
		return tile instanceof TileEntityCauldron ? new ContainerCondenser(player.field_71071_by, (TileEntityCauldron) tile) : null;
	}

	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		return tile instanceof TileEntityCauldron ? new GuiCauldron(player.field_71071_by, (TileEntityCauldron) tile) : null;
	}
}
