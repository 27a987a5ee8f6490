/*
 * Client-side colour setup for drawing the cauldron block. renderWorldBlock takes the renderer's
 * brightness and colour from the block and mixes the colour for anaglyph mode. When the cauldron
 * holds a liquid other than water, it then replaces that colour with the tile's red, green and
 * blue. getWaterLevel turns exact stored amounts into levels 0 to 3.
 */
package com.brasalin.brewingPlus.Cauldron;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderingHandler
{
    public void renderInventoryBlock(Block block, int metadata, int modelID)
    {
    	
    }

    /**
     * Only the exact amounts 1000, 666 and 333 give levels 3, 2 and 1; anything else, such as 500,
     * gives 0.
     */
    private int getWaterLevel(int waterlevel) {
    	if (waterlevel == 1000) {
    		return 3;
    	}
    	else if (waterlevel == 666) {
    		return 2;
    	}
    	else if (waterlevel == 333) {
    		return 1;
    	}
    	
    	return 0;
    }
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId)
    {
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer render = tessellator.func_178180_c();
        render.func_178963_b(block.func_176207_c(world, new BlockPos(x, y, z)));
        // The colour is packed as 0xRRGGBB, so 0xFF8000 unpacks to 1.0, about 0.5 and 0.0.
        int packedColor = block.func_176202_d(world, new BlockPos(x, y, z));
        
        float colorR = (packedColor >> 16 & 255) / 255.0F;
        float colorG = (packedColor >> 8 & 255) / 255.0F;
        float colorB = (packedColor & 255) / 255.0F;

        // Anaglyph mode mixes the colour channels
        if (EntityRenderer.field_78517_a)
        {
            // Each channel becomes a weighted mix; pure red (1, 0, 0) turns into 0.3, 0.3, 0.3.
            float anaglyphR = (colorR * 30.0F + colorG * 59.0F + colorB * 11.0F) / 100.0F;
            float anaglyphG = (colorR * 30.0F + colorG * 70.0F) / 100.0F;
            float anaglyphB = (colorR * 30.0F + colorB * 70.0F) / 100.0F;
            colorR = anaglyphR;
            colorG = anaglyphG;
            colorB = anaglyphB;
        }
        render.func_178986_b(colorR, colorG, colorB);
        // The block at this position must carry a TileEntityCauldron, or the cast fails.
        TileEntityCauldron tile = (TileEntityCauldron)world.func_175625_s(new BlockPos(x, y, z));
        int water = tile.waterStored;
        if (water > 0) {
        	if (tile.isFluidWater == false){
	        	// Replaces the block colour with the tile's 0 to 255 channels.
	        	render.func_78913_a(tile.red, tile.green, tile.blue);
	        }
        	else if (tile.isFluidWater) {
        	}
        }
        
        return true;
    }

    private void renderStandardBlock(Block block, int metadata)
    {
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer render = tessellator.func_178180_c();
        // Centres the unit block on the origin for the six face batches; the final translate
        // undoes this.
        GL11.glTranslatef(-0.5f, -0.5f, -0.5f);
        render.func_178970_b();
        // Each batch sets one face normal, in the order down, up, -Z, +Z, -X, +X.
        render.func_178980_d(0.0F, -1.0F, 0.0F);
        tessellator.func_78381_a();
        render.func_178970_b();
        render.func_178980_d(0.0F, 1.0F, 0.0F);
        tessellator.func_78381_a();
        render.func_178970_b();
        render.func_178980_d(0.0F, 0.0F, -1.0F);
        tessellator.func_78381_a();
        render.func_178970_b();
        render.func_178980_d(0.0F, 0.0F, 1.0F);
        tessellator.func_78381_a();
        render.func_178970_b();
        render.func_178980_d(-1.0F, 0.0F, 0.0F);
        tessellator.func_78381_a();
        render.func_178970_b();
        render.func_178980_d(1.0F, 0.0F, 0.0F);
        tessellator.func_78381_a();
        GL11.glTranslatef(0.5f, 0.5f, 0.5f);
    }
}
