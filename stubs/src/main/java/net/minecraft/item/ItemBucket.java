// Stand-in for Minecraft's ItemBucket (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBucket extends Item {
    /**
     * The contents are ignored; Minecraft's bucket places or picks up that liquid.
     */
    public ItemBucket(Block contents) { maxStackSize = 1; }
}
