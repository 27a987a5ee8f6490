// Stand-in for Minecraft's Item (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

/** One class for both APIs; the host calls both forms of onItemUse. */
public class Item {
    public int maxStackSize = 64;
    public boolean hasSubtypes;
    public Item containerItem;
    public CreativeTabs tab;
    public String unlocalizedName, iconString;

    /** getItemFromBlock: the item registerBlock made for the block */
    public static Item func_150898_a(Block block) { return GameRegistry.blockItems.get(block); }

    public Item func_77655_b(String name) { unlocalizedName = name; return this; }
    public Item func_77637_a(CreativeTabs t) { tab = t; return this; }
    public Item func_77642_a(Item container) { containerItem = container; return this; }
    public Item func_77627_a(boolean subtypes) { hasSubtypes = subtypes; return this; }
    /** 1.7.10 setTextureName */
    public Item func_111206_d(String name) { iconString = name; return this; }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) { return stack; }
    public int func_77626_a(ItemStack stack) { return 0; }
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }
    /** 1.7.10 onItemUse */
    public boolean func_77648_a(ItemStack s, EntityPlayer p, World w, int x, int y, int z, int side, float hx, float hy, float hz) { return false; }
    /** 1.8 onItemUse */
    public boolean func_180614_a(ItemStack s, EntityPlayer p, World w, BlockPos pos, EnumFacing side, float hx, float hy, float hz) { return false; }
    public int func_82790_a(ItemStack stack, int pass) { return 0xFFFFFF; }
    public void func_94581_a(IIconRegister register) {}
    public boolean func_77623_v() { return false; }

    /**
     * Ray trace of up to 5 blocks from the player's eyes along its look vector; liquids stop it
     * only when asked. Returns the first block hit and the side it was entered through, or null.
     */
    protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean useLiquids) {
        double x = player.field_70165_t, y = player.field_70163_u + 1.62D - player.field_70129_M, z = player.field_70161_v;
        int bx = floor(x), by = floor(y), bz = floor(z);
        // Steps of 0.01 for 500 steps reach 5 blocks, and any non-air block counts as a full cube;
        // Minecraft traces exact block bounds.
        for (int step = 1; step <= 500; step++) {
            double t = step * 0.01D;
            int nx = floor(x + player.lookX * t), ny = floor(y + player.lookY * t), nz = floor(z + player.lookZ * t);
            if (nx == bx && ny == by && nz == bz) continue;
            // The side is the face entered: moving +x gives 4, +y gives 0, +z gives 2.
            int side = nx != bx ? (nx > bx ? 4 : 5) : ny != by ? (ny > by ? 0 : 1) : (nz > bz ? 2 : 3);
            bx = nx; by = ny; bz = nz;
            Block block = world.func_147439_a(bx, by, bz);
            if (block.func_149688_o().liquid ? useLiquids : block != net.minecraft.init.Blocks.field_150350_a)
                return new MovingObjectPosition(bx, by, bz, side);
        }
        return null;
    }

    private static int floor(double d) { return (int) Math.floor(d); }

    @Override public String toString() { return GameRegistry.nameOf(this); }
}
