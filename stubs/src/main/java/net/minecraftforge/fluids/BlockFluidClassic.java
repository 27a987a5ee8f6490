// Stand-in for Forge's BlockFluidClassic (not Forge's code): only what brewingPlus and its host need.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockFluidClassic extends Block {
    public final Fluid fluid;

    public BlockFluidClassic(Fluid fluid, Material material) {
        super(material);
        this.fluid = fluid;
    }
}
