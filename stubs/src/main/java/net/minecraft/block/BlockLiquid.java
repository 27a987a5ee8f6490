// Stand-in for Minecraft's BlockLiquid (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;

/** Liquid whose metadata is its LEVEL: 0 is a source block, other values flow. */
public class BlockLiquid extends Block {
    public static final PropertyInteger field_176367_b = PropertyInteger.func_177719_a("level", 0, 15);

    public BlockLiquid(Material material) { super(material); }

    protected BlockState func_180661_e() { return new BlockState(this, field_176367_b); }
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176367_b, meta); }
    public int func_176201_c(IBlockState state) { return (Integer) state.func_177229_b(field_176367_b); }
}
