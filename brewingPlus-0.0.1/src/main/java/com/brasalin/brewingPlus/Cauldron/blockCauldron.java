package com.brasalin.brewingPlus.Cauldron;

import com.brasalin.brewingPlus.MainBrewingPlusClass;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * The 1.7.10 cauldron block backed by a TileEntityCauldron.
 */
public class blockCauldron extends BlockContainer
{
    /**
     * The liquid's icon, read by GuiCauldron and RenderingHandler.
     */
    @SideOnly(Side.CLIENT)
    public static IIcon waterIcon;
    /**
     * Particle spots, x then z of two particles, one pair per display tick in turn.
     */
    private static final double[][] particleSpots = {{0.5D, 0.5D, 0.3D, 0.9D}, {0.3D, 0.8D, 0.5D, 0.3D}, {0.7D, 0.6D, 0.5D, 0.4D}, {0.3D, 0.6D, 0.7D, 0.4D}, {0.3D, 0.3D, 0.6D, 0.7D}, {0.7D, 0.4D, 0.7D, 0.4D}};
    int particalID = 0;

    public blockCauldron()
    {
        super(Material.field_151573_f);
    }

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register)
    {
        waterIcon = register.func_94245_a("brewingPlus:cauldron_water");
    }

    public void func_149683_g()
    {
        this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * A floor and four walls, so that items and mobs get inside; the bounds are reset afterwards.
     */
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity)
    {
        float f = 0.125F;
        this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.3125F, 1.0F);
        super.func_149743_a(world, x, y, z, mask, list, entity);
        this.func_149676_a(0.0F, 0.0F, 0.0F, f, 1.0F, 1.0F);
        super.func_149743_a(world, x, y, z, mask, list, entity);
        this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, f);
        super.func_149743_a(world, x, y, z, mask, list, entity);
        this.func_149676_a(1.0F - f, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        super.func_149743_a(world, x, y, z, mask, list, entity);
        this.func_149676_a(0.0F, 0.0F, 1.0F - f, 1.0F, 1.0F, 1.0F);
        super.func_149743_a(world, x, y, z, mask, list, entity);
        this.func_149683_g();
    }

    public boolean func_149662_c()
    {
        return false;
    }

    public int func_149645_b()
    {
        return MainBrewingPlusClass.CauldronRenderID;
    }

    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityCauldron();
    }

    /**
     * Right click opens the cauldron GUI unless the player sneaks.
     */
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        if (!player.func_70093_af())
        {
            player.openGui(MainBrewingPlusClass.instance, 1, world, x, y, z);
            return true;
        }
        return false;
    }

    /**
     * Entities other than items catch fire above 99 degrees; on the server an ingredient item goes
     * into slot 1, merged with the same item and damage while the sum fits a stack.
     */
    public void func_149670_a(World world, int x, int y, int z, Entity entity)
    {
        TileEntityCauldron tile = (TileEntityCauldron) world.func_147438_o(x, y, z);

        if (tile.temperature > 99 && !(entity instanceof EntityItem))
        {
            entity.func_70015_d(10);
        }
        if (world.field_72995_K || !(entity instanceof EntityItem))
        {
            return;
        }
        ItemStack dropped = ((EntityItem) entity).func_92059_d();
        ItemStack current = tile.func_70301_a(1);

        if (!brewingRecipeHandler.brewing().isIngredient(dropped.func_77973_b()))
        {
            return;
        }
        if (current == null)
        {
            tile.setBrewingItem(dropped);
            entity.field_70128_L = true;
        }
        else if (current.func_77973_b() == dropped.func_77973_b() && current.func_77960_j() == dropped.func_77960_j() && current.field_77994_a + dropped.field_77994_a <= current.func_77976_d())
        {
            entity.field_70128_L = true;
            tile.setBrewingItem(new ItemStack(current.func_77973_b(), current.field_77994_a + dropped.field_77994_a, current.func_77960_j()));
        }
    }

    /**
     * Client display tick: while the tile was told it boils, splashes with water and smoke when
     * dry, at the next of the six spots.
     */
    @SideOnly(Side.CLIENT)
    public void func_149734_b(World world, int x, int y, int z, Random rand)
    {
        TileEntityCauldron tile = (TileEntityCauldron) world.func_147438_o(x, y, z);

        if (tile.clientDoBoil)
        {
            String particle = tile.clientWaterLevel > 0 ? "splash" : "smoke";
            double[] spot = particleSpots[particalID];
            world.func_72869_a(particle, x + spot[0], y + 0.8D, z + spot[1], 0.0D, 0.0D, 0.0D);
            world.func_72869_a(particle, x + spot[2], y + 0.8D, z + spot[3], 0.0D, 0.0D, 0.0D);
            particalID = (particalID + 1) % particleSpots.length;
        }
    }

    /**
     * Drops the cauldron's inventory before its tile entity goes.
     */
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
        TileEntityCauldron tile = (TileEntityCauldron) world.func_147438_o(x, y, z);

        for (int i = 0; tile != null && i < tile.func_70302_i_(); ++i)
        {
            if (tile.func_70301_a(i) != null)
            {
                world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, tile.func_70301_a(i)));
            }
        }
        super.func_149749_a(world, x, y, z, block, meta);
    }

    public Item func_149650_a(int meta, Random rand, int fortune)
    {
        return MainBrewingPlusClass.TreatedCauldronItem;
    }
}
