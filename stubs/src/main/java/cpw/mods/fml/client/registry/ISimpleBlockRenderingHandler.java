// Stand-in for Forge's ISimpleBlockRenderingHandler (not Forge's code): only what brewingPlus and its host need.
package cpw.mods.fml.client.registry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

/**
 * Forge's interface also declares renderInventoryBlock, shouldRender3DInInventory and getRenderId.
 */
public interface ISimpleBlockRenderingHandler {
    boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer);
}
