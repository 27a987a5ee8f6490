// Stand-in for Minecraft's Block (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * One class for both APIs: the 1.7.10 hooks (x, y, z, metadata) and the 1.8 hooks (BlockPos,
 * IBlockState). The world calls both forms of each hook; a block overrides its own version's.
 */
public class Block {
    public IIcon field_149761_L;
    public String textureName;
    protected BlockState field_176227_L;
    private IBlockState defaultState;
    private final Material material;
    public String unlocalizedName;
    public float hardness, resistance;
    public CreativeTabs tab;
    public double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;

    public Block(Material material) {
        this.material = material;
        field_176227_L = func_180661_e();
        defaultState = field_176227_L.func_177621_b();
    }

    protected BlockState func_180661_e() { return new BlockState(this); }
    public IBlockState func_176223_P() { return defaultState; }
    protected void func_180632_j(IBlockState state) { defaultState = state; }
    public IBlockState func_176203_a(int meta) { return func_176223_P(); }
    public int func_176201_c(IBlockState state) { return 0; }

    public Block func_149663_c(String name) { unlocalizedName = name; return this; }
    /**
     * Only stores the hardness, unlike Minecraft, where setting hardness also raises resistance to
     * at least five times it.
     */
    public Block func_149711_c(float h) { hardness = h; return this; }
    /**
     * Stores the value as given, unlike Minecraft, which stores three times the argument.
     */
    public Block func_149752_b(float r) { resistance = r; return this; }
    public Block func_149647_a(CreativeTabs t) { tab = t; return this; }
    public Material func_149688_o() { return material; }

    protected void func_149676_a(float x1, float y1, float z1, float x2, float y2, float z2) {
        minX = x1; minY = y1; minZ = z1; maxX = x2; maxY = y2; maxZ = z2;
    }
    public void func_149683_g() {}
    public boolean func_149662_c() { return true; }
    public boolean func_149686_d() { return true; }
    public int func_149645_b() { return 3; }
    public boolean func_149740_M() { return false; }

    // 1.7.10 hooks
    public boolean func_149727_a(World w, int x, int y, int z, EntityPlayer p, int side, float hx, float hy, float hz) { return false; }
    public void func_149670_a(World w, int x, int y, int z, Entity e) {}
    public void func_149749_a(World w, int x, int y, int z, Block old, int meta) {}
    /** getItemDropped; by default the 1.8 form decides */
    public Item func_149650_a(int meta, Random rand, int fortune) { return func_180660_a(func_176203_a(meta), rand, fortune); }
    public void func_149734_b(World w, int x, int y, int z, Random rand) {}
    /**
     * With no texture name nothing is registered and the icon stays null, unlike Minecraft, which
     * registers a generated missing-icon name instead.
     */
    public void func_149651_a(IIconRegister register) { if (textureName != null) field_149761_L = register.func_94245_a(textureName); }
    public IIcon func_149691_a(int side, int meta) { return field_149761_L; }
    /**
     * A fixed full brightness here, unlike Minecraft, which reads the world's light at the
     * position.
     */
    public int func_149677_c(IBlockAccess w, int x, int y, int z) { return 0xF000F0; }
    public int func_149720_d(IBlockAccess w, int x, int y, int z) { return 0xFFFFFF; }
    /** addCollisionBoxesToList; the 1.8 form adds the box */
    public void func_149743_a(World w, int x, int y, int z, AxisAlignedBB mask, List list, Entity e) {
        BlockPos pos = new BlockPos(x, y, z);
        func_180638_a(w, pos, w.func_180495_p(pos), mask, list, e);
    }

    // 1.8 hooks
    public boolean func_180639_a(World w, BlockPos pos, IBlockState s, EntityPlayer p, EnumFacing side, float hx, float hy, float hz) { return false; }
    public void func_180634_a(World w, BlockPos pos, IBlockState s, Entity e) {}
    public void func_180663_b(World w, BlockPos pos, IBlockState s) {}
    public Item func_180660_a(IBlockState s, Random rand, int fortune) { return Item.func_150898_a(this); }
    public void func_180655_c(World w, BlockPos pos, IBlockState s, Random rand) {}
    public IBlockState func_180642_a(World w, BlockPos pos, EnumFacing f, float hx, float hy, float hz, int meta, EntityLivingBase placer) { return func_176203_a(meta); }
    public void func_180633_a(World w, BlockPos pos, IBlockState s, EntityLivingBase placer, ItemStack stack) {}
    public int func_180641_l(World w, BlockPos pos) { return 0; }
    public Item func_180665_b(World w, BlockPos pos) { return Item.func_150898_a(this); }
    public int func_176207_c(IBlockAccess w, BlockPos pos) { return 0xF000F0; }
    public int func_176202_d(IBlockAccess w, BlockPos pos) { return 0xFFFFFF; }

    /** adds the block's current bounds at pos when they meet the mask */
    public void func_180638_a(World w, BlockPos pos, IBlockState s, AxisAlignedBB mask, List list, Entity e) {
        int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
        AxisAlignedBB box = new AxisAlignedBB(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
        if (mask.intersects(box)) list.add(box);
    }

    @Override public String toString() { return "Block{" + unlocalizedName + "}"; }
}
