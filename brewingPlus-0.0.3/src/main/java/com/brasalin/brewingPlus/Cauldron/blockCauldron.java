/*
 * Implements the cauldron block: a non-opaque container whose block state holds a LEVEL from 0 to
 * 3, while its TileEntityCauldron holds the inventory, stored water, temperature and boil flag
 * that the block reads. A dropped item entity that touches the block becomes the brewing item in
 * slot 1 if brewingRecipeHandler knows its item, either filling an empty slot or topping up a
 * matching stack. On the display side the block emits water splashes or smoke, chosen by the
 * tile's water and boil flag, stepping through six particle layouts. Right-clicking without
 * sneaking opens GUI 1, and breaking the block drops the tile's inventory before the block itself
 * is removed.
 */
package com.brasalin.brewingPlus.Cauldron;

import com.brasalin.brewingPlus.MainBrewingPlusClass;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class blockCauldron extends BlockContainer
{
    /**
     * Water level kept in the block state; it is the only state property and maps one-to-one onto
     * metadata 0 to 3 in func_176201_c and func_176203_a.
     */
    public static final PropertyInteger LEVEL = PropertyInteger.func_177719_a("level", 0, 3);
    private final Random random = new Random();
    private static boolean flag;
    private static final String OBFID = "CL_00000248";


    public blockCauldron()
    {
        super(Material.field_151573_f);
        // A freshly created block starts at level 0.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(LEVEL, Integer.valueOf(0)));
    }
    /**
     * Layout counter for the particle patterns, cycling 0 to 5; it lives on the block object, so
     * every cauldron that emits particles advances the same counter.
     */
    int particalID=0;
    /**
     * Display-side effect: nothing is spawned unless the tile's clientDoBoil is true; then each
     * call spawns two particles 0.8 above the block base at the offsets chosen by particalID, as
     * splashes when waterStored is above 0 and as smoke when it is exactly 0.
     */
    public void func_180655_c(World world, BlockPos pos, IBlockState state, Random rand)
    {
            // The tile at pos is cast directly; func_149915_a creates a TileEntityCauldron for
            // this block.
            TileEntityCauldron tile = (TileEntityCauldron) world.func_175625_s(pos);
            int x = pos.func_177958_n();
            int y = pos.func_177956_o();
            int z = pos.func_177952_p();


            if ((tile.waterStored > 0) && (tile.clientDoBoil == true))
            {
                if (particalID==0) {
                    world.func_175688_a(EnumParticleTypes.WATER_SPLASH, pos.func_177958_n() + 0.5D, y + 0.8D, z + 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);
                    world.func_175688_a(EnumParticleTypes.WATER_SPLASH, x + 0.3D, y + 0.8D, z + 0.9D, 0.0D, 0.0D, 0.0D, new int[0]);
                }
                if (particalID==1) {
                    world.func_175688_a(EnumParticleTypes.WATER_SPLASH, x + 0.3D, y + 0.8D, z + 0.8D, 0.0D, 0.0D, 0.0D, new int[0]);
                    world.func_175688_a(EnumParticleTypes.WATER_SPLASH, x + 0.5D, y + 0.8D, z + 0.3D, 0.0D, 0.0D, 0.0D, new int[0]);
                }
                if (particalID==2) {
                    world.func_175688_a(EnumParticleTypes.WATER_SPLASH, x + 0.7D, y + 0.8D, z + 0.6D, 0.0D, 0.0D, 0.0D, new int[0]);
                    world.func_175688_a(EnumParticleTypes.WATER_SPLASH, x + 0.5D, y + 0.8D, z + 0.4D, 0.0D, 0.0D, 0.0D, new int[0]);
                }
                if (particalID==3) {
                    world.func_175688_a(EnumParticleTypes.WATER_SPLASH, x + 0.3D, y + 0.8D, z + 0.6D, 0.0D, 0.0D, 0.0D, new int[0]);
                    world.func_175688_a(EnumParticleTypes.WATER_SPLASH, x + 0.7D, y + 0.8D, z + 0.4D, 0.0D, 0.0D, 0.0D, new int[0]);
                }
                if (particalID==4) {
                    world.func_175688_a(EnumParticleTypes.WATER_SPLASH, x + 0.3D, y + 0.8D, z + 0.3D, 0.0D, 0.0D, 0.0D, new int[0]);
                    world.func_175688_a(EnumParticleTypes.WATER_SPLASH, x + 0.6D, y + 0.8D, z + 0.7D, 0.0D, 0.0D, 0.0D, new int[0]);
                }
                if (particalID==5){
                    world.func_175688_a(EnumParticleTypes.WATER_SPLASH, x + 0.7D, y + 0.8D, z + 0.4D, 0.0D, 0.0D, 0.0D, new int[0]);
                    world.func_175688_a(EnumParticleTypes.WATER_SPLASH, x + 0.7D, y + 0.8D, z + 0.4D, 0.0D, 0.0D, 0.0D, new int[0]);}
                // Advances the layout and wraps after 5, so six calls (0,1,2,3,4,5) pass before
                // the first pattern comes back.
                if (particalID>=5){particalID=0;}else {particalID++;}
            }else if((tile.waterStored == 0) && (tile.clientDoBoil == true))
            {
                if (particalID==0){
                    world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + 0.5D, y + 0.8D, z + 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);
                    world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + 0.3D, y + 0.8D, z + 0.9D, 0.0D, 0.0D, 0.0D, new int[0]);
                }
                if (particalID==1){
                    world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + 0.3D, y + 0.8D, z + 0.8D, 0.0D, 0.0D, 0.0D, new int[0]);
                    world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + 0.5D, y + 0.8D, z + 0.3D, 0.0D, 0.0D, 0.0D, new int[0]);
                }
                if (particalID==2){
                    world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + 0.7D, y + 0.8D, z + 0.6D, 0.0D, 0.0D, 0.0D, new int[0]);
                    world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + 0.5D, y + 0.8D, z + 0.4D, 0.0D, 0.0D, 0.0D, new int[0]);
                }
                if (particalID==3){
                    world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + 0.3D, y + 0.8D, z + 0.6D, 0.0D, 0.0D, 0.0D, new int[0]);
                    world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + 0.7D, y + 0.8D, z + 0.4D, 0.0D, 0.0D, 0.0D, new int[0]);
                }
                if (particalID==4){
                    world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + 0.3D, y + 0.8D, z + 0.3D, 0.0D, 0.0D, 0.0D, new int[0]);
                    world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + 0.6D, y + 0.8D, z + 0.7D, 0.0D, 0.0D, 0.0D, new int[0]);
                }
                if (particalID==5){
                    world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + 0.7D, y + 0.8D, z + 0.4D, 0.0D, 0.0D, 0.0D, new int[0]);
                    world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + 0.7D, y + 0.8D, z + 0.4D, 0.0D, 0.0D, 0.0D, new int[0]);
                }
                // Same six-step wrap as the splash branch, sharing one counter across both
                // branches.
                if (particalID>=5){particalID=0;}else {particalID++;}
            }
    }

    /**
     * Sets the block's bounds for rendering it as an item
     */
    public void func_149683_g()
    {
        // Resets the bounds to the full cube; the collision method calls this last so its final
        // wall box does not stay in effect.
        this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Is this block (a) opaque and (b) a full 1m cube?  This determines whether or not to render the shared face of two
     * adjacent blocks and also whether the player can attach torches, redstone wire, etc to this block.
     */
    public boolean func_149662_c()
    {
        return false;
    }

    /**
     * If this block doesn't render as an ordinary block it will return False (examples: signs, buttons, stairs, etc)
     */
    public boolean func_149686_d()
    {
        return false;
    }

    /**
     * Writes the clamped level into the state with flag 2, so 5 becomes 3 and -1 becomes 0, then
     * reports the change at pos through func_175666_e.
     */
    public void setWaterLevel(World worldIn, BlockPos pos, IBlockState state, int level)
    {
        worldIn.func_180501_a(pos, state.func_177226_a(LEVEL, Integer.valueOf(MathHelper.func_76125_a(level, 0, 3))), 2);
        worldIn.func_175666_e(pos, this);
    }

    /**
     * Adds all intersecting collision boxes to a list. (Be sure to only add boxes to the list if they intersect the
     * mask.)
     */
    public void func_180638_a(World worldIn, BlockPos pos, IBlockState state, AxisAlignedBB mask, List list, Entity collidingEntity)
    {
        // Pot Bottom
        this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.3125F, 1.0F);
        super.func_180638_a(worldIn, pos, state, mask, list, collidingEntity);
        // Wall thickness of one eighth of a block; with the 0.3125 floor this gives five collision
        // boxes in all, a floor and four walls, each added through the superclass only where it
        // meets the mask.
        float f = 0.125F;
        this.func_149676_a(0.0F, 0.0F, 0.0F, f, 1.0F, 1.0F);
        super.func_180638_a(worldIn, pos, state, mask, list, collidingEntity);
        this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, f);
        super.func_180638_a(worldIn, pos, state, mask, list, collidingEntity);
        this.func_149676_a(1.0F - f, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        super.func_180638_a(worldIn, pos, state, mask, list, collidingEntity);
        this.func_149676_a(0.0F, 0.0F, 1.0F - f, 1.0F, 1.0F, 1.0F);
        super.func_180638_a(worldIn, pos, state, mask, list, collidingEntity);
        // Bounds are shared block state, so they must be restored to the full cube after the last
        // wall box is added.
        this.func_149683_g();
    }

    /**
     * The type of render function that is called for this block
     */
    public int func_149645_b()
    {
        return 3;
    }

    /**
     * Called When an Entity Collided with the Block
     */
    public void func_180634_a(World theWorld, BlockPos pos, IBlockState state, Entity theEntity)
    {

        // The tile is cast without a check, as in the display method.
        TileEntityCauldron tile = (TileEntityCauldron) theWorld.func_175625_s(pos);

                // Temperature 100 or more calls func_70015_d(10) on any touching entity that is
                // not a dropped item; this runs on both sides, before the side check below.
                if ((tile.temperature > 99)&&(!(theEntity instanceof EntityItem))) {
                    theEntity.func_70015_d(10);
                }
                // Past this point only dropped item entities are handled, and only when the tile's
                // world has field_72995_K false.
                if ((tile.func_145831_w().field_72995_K) || (!(theEntity instanceof EntityItem))) {
                    return;
                }
                EntityItem item = (EntityItem) theEntity;
                ItemStack droppedItem = item.func_92059_d();
                // Slot 1 of the tile's inventory holds the item currently being brewed.
                ItemStack currentBrewingItem = tile.func_70301_a(1);
                if (currentBrewingItem != null) {
                    // The lookup is done on the dropped item; a null result means it is no brewing
                    // ingredient and the entity is left untouched.
                    brewingIngredient Ingredient = brewingRecipeHandler.brewing().getIngredientFromItem(droppedItem.func_77973_b());
                    if (Ingredient == null) {}
                    else{
                        // newInt is the sum of both stack sizes, for example 5 already held plus 3
                        // dropped gives 8, which must not exceed the held stack's func_77976_d
                        // limit.
                        int newInt = currentBrewingItem.func_77946_l().field_77994_a += droppedItem.field_77994_a;
                        // Merges only with the same item and damage and only while the sum fits the
                        // max stack size; otherwise the dropped entity is left alone.
                        if ((currentBrewingItem.func_77973_b() == droppedItem.func_77973_b()) && (currentBrewingItem.func_77960_j() == droppedItem.func_77960_j()) && (newInt <= currentBrewingItem.func_77976_d()))
                        {
                            // The dropped entity is flagged through field_70128_L only when its
                            // whole count has gone into the rebuilt stack below.
                            theEntity.field_70128_L = true;
                            ItemStack newIngredient = new ItemStack(currentBrewingItem.func_77973_b(), newInt, currentBrewingItem.func_77960_j());
                            tile.setBrewingItem(newIngredient);
                        }
                    }
                } else {
                    brewingIngredient Ingredient = brewingRecipeHandler.brewing().getIngredientFromItem(droppedItem.func_77973_b());
                    if (Ingredient == null) {}
                    else{
                        // An empty slot takes the entire dropped stack as it is, without a size
                        // check.
                        tile.setBrewingItem(droppedItem);
                        theEntity.field_70128_L = true;
                    }
                }
            }



    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // Breaking the block yields the treated cauldron item instead of the block itself.
        return MainBrewingPlusClass.TreatedCauldronItem;
    }

    /**
     * Called when the block is right clicked by a player.
     */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ)
    {
        // Only a player for whom func_70093_af is false opens GUI 1 at this position; otherwise
        // false is returned and the click is not handled here.
        if(!player.func_70093_af()){
            player.openGui(MainBrewingPlusClass.instance, 1, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            return true;
        }
        return false;
    }


    public TileEntity func_149915_a(World world,int meta)
    {
        return new TileEntityCauldron();
    }

    /**
     * Called when a block is placed using its ItemBlock. Args: World, X, Y, Z, side, hitX, hitY, hitZ, block metadata
     */
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // Placement ignores the facing and the hit point and always uses the default state, which
        // is level 0.
        return this.func_176223_P();

    }

    /**
     * Called by ItemBlocks after a block is set in the world, to allow post-place logic
     */
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        // Clamping 0 into 0 to 3 always yields 0, so placing the block resets the level to 0 with
        // flag 2.
        worldIn.func_180501_a(pos, state.func_177226_a(LEVEL, Integer.valueOf(MathHelper.func_76125_a(0, 0, 3))), 2);

        if (stack.func_82837_s())
        {
            TileEntity tileentity = worldIn.func_175625_s(pos);

            if (tileentity instanceof TileEntityFurnace)
            {
                ((TileEntityFurnace)tileentity).func_145951_a(stack.func_82833_r());
            }
        }
    }

    /**
     * Called serverside after this block is replaced with another in Chunk, but before the Tile Entity is updated
     */
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        // The inventory is dropped before super.func_180663_b runs, so the tile's contents are
        // read while it is still present.
        TileEntity tileentity = worldIn.func_175625_s(pos);

        if (tileentity instanceof TileEntityCauldron)
        {
            InventoryHelper.func_180175_a(worldIn, pos, (TileEntityCauldron)tileentity);
            worldIn.func_175666_e(pos, this);
        }

        super.func_180663_b(worldIn, pos, state);
    }

    /**
     * Whether this block has a comparator input override.
     */
    public boolean func_149740_M()
    {
        // Signals comparator support; the strength comes from func_180641_l below.
        return true;
    }

    /**
     * Comparator signal strength taken from the inventory at this position.
     */
    public int func_180641_l(World worldIn, BlockPos pos)
    {
        // The strength is computed by Container.func_178144_a from the tile entity at this
        // position.
        return Container.func_178144_a(worldIn.func_175625_s(pos));
    }

    @SideOnly(Side.CLIENT)
    public Item func_180665_b(World worldIn, BlockPos pos)
    {
        // Picking the block yields the same treated cauldron item that it drops.
        return MainBrewingPlusClass.TreatedCauldronItem;
    }

    protected BlockState func_180661_e()
    {
        // LEVEL is the only property, so the states are exactly levels 0 to 3.
        return new BlockState(this, new IProperty[] {LEVEL});
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    public int func_176201_c(IBlockState state)
    {

        System.out.println("LEVEL:  "+LEVEL);
        // Metadata is the level value itself, 0 to 3.
        return ((Integer)state.func_177229_b(LEVEL)).intValue();
   }

    /**
     * Convert the given metadata into a BlockState for this Block
     */
    public IBlockState func_176203_a(int meta)
    {
        System.out.println( meta);
        // The metadata number is used directly as the level, with no clamp.
        return this.func_176223_P().func_177226_a(LEVEL, Integer.valueOf(meta));
    }

}
