// Stand-in for Minecraft's IBlockAccess (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;

public interface IBlockAccess {
    Block func_147439_a(int x, int y, int z);
    int func_72805_g(int x, int y, int z);
    TileEntity func_147438_o(int x, int y, int z);
    IBlockState func_180495_p(BlockPos pos);
    TileEntity func_175625_s(BlockPos pos);
}
