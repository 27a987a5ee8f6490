/*
 * Maps a GUI request at x, y, z to the cauldron tile there: the server side gets a
 * ContainerCauldron and the client side a GuiCauldron, both built from the player's field_71071_by
 * and that tile.
 */
package com.brasalin.brewingPlus;

import com.brasalin.brewingPlus.Cauldron.ContainerCauldron;
import com.brasalin.brewingPlus.Cauldron.GuiCauldron;
import com.brasalin.brewingPlus.Cauldron.TileEntityCauldron;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Opens the cauldron at x, y, z: the container on the server, the screen on the client.
 */
public class brewingPlusGuiHandler implements IGuiHandler
{
    /**
     * ID is never read, so every ID opens the cauldron. When the position holds no
     * TileEntityCauldron, including an empty spot, null is returned.
     */
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
        return tile instanceof TileEntityCauldron ? new ContainerCauldron(player.field_71071_by, (TileEntityCauldron) tile) : null;
    }

    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
        return tile instanceof TileEntityCauldron ? new GuiCauldron(player.field_71071_by, (TileEntityCauldron) tile) : null;
    }
}
