/*
 * Forge classic fluid block built on Material.field_151586_h. It draws its top and bottom faces
 * with the still texture and its sides with the flow texture, and it damps two fields of any
 * entity passed to func_149670_a.
 */
package com.brasalin.brewingPlus.fluids;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class fluidRedWater extends BlockFluidClassic
{
    @SideOnly(Side.CLIENT)
    public IIcon stillIcon;
    @SideOnly(Side.CLIENT)
    public IIcon flowIcon;

	public fluidRedWater(Fluid fluid)
	{
		super(fluid, Material.field_151586_h);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register)
	{
		this.stillIcon = register.func_94245_a("brewingPlus:cauldron_water");
		this.flowIcon = register.func_94245_a("brewingPlus:cauldron_water_flow");
	}

    /**
     * Top and bottom faces (sides 0 and 1) use the still texture, the side faces the flow texture.
     */
    public IIcon func_149691_a(int side, int meta)
    {
    	if (side != 0 && side != 1)
    	{
    		return this.flowIcon;
    	}
    	else
    	{
    		return this.stillIcon;
    	}
    }
    
    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity)
    {
        // Both fields are scaled by 0.8 on each call, so 0.5 becomes 0.4; repeated calls compound,
        // taking 0.4 to 0.32.
        entity.field_70159_w *= 0.8D;
        
        entity.field_70179_y *= 0.8D;
    }
}
