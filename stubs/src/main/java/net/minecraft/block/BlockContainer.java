// Stand-in for Minecraft's BlockContainer (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block {
    protected BlockContainer(Material material) { super(material); }

    /** createNewTileEntity: the world calls it when the block is set */
    public abstract TileEntity func_149915_a(World world, int meta);
}
