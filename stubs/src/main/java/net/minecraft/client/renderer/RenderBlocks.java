// Stand-in for Minecraft's RenderBlocks (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

/** 1.7.10 block renderer: records the blocks and faces drawn. */
public class RenderBlocks {
    public final IBlockAccess blockAccess;

    public RenderBlocks(IBlockAccess world) { blockAccess = world; }

    public boolean func_147784_q(Block block, int x, int y, int z) {
        Minecraft.record("block " + block.unlocalizedName + " " + x + " " + y + " " + z, new int[] {255, 255, 255});
        return true;
    }

    /** renderFaceYPos: the top face of the full block at x, y, z, in the tessellator's colour */
    public void func_147806_b(Block block, double x, double y, double z, IIcon icon) {
        Minecraft.record("top " + x + " " + (y + 1.0D) + " " + z + " " + ((TextureAtlasSprite) icon).name, Tessellator.field_78398_a.colour());
    }
}
