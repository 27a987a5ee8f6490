// Stand-in for Forge's RenderingRegistry (not Forge's code): only what brewingPlus and its host need.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

public class RenderingRegistry {
    private static int nextId = 42;
    private static final Map<Integer, ISimpleBlockRenderingHandler> handlers = new HashMap<Integer, ISimpleBlockRenderingHandler>();

    public static int getNextAvailableRenderId() { return nextId++; }

    public static void registerBlockHandler(int renderId, ISimpleBlockRenderingHandler handler) { handlers.put(renderId, handler); }

    /** renders the block at x, y, z through the handler registered under its render type */
    public static boolean renderWorldBlock(RenderBlocks renderer, IBlockAccess world, int x, int y, int z) {
        Block block = world.func_147439_a(x, y, z);
        ISimpleBlockRenderingHandler handler = handlers.get(block.func_149645_b());
        return handler != null && handler.renderWorldBlock(world, x, y, z, block, block.func_149645_b(), renderer);
    }
}
