// Stand-in for Minecraft's BlockBreakable (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockBreakable extends Block {
    /**
     * ignoreSimilarity is dropped here. Minecraft keeps it for side culling.
     */
    protected BlockBreakable(Material material, boolean ignoreSimilarity) { super(material); }
}
