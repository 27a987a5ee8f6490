// Stand-in for Minecraft's IBlockState (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public interface IBlockState {
    /** withProperty: refuses a value the property does not allow */
    IBlockState func_177226_a(IProperty property, Comparable value);
    Comparable func_177229_b(IProperty property);
    Block func_177230_c();
}
