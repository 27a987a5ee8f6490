// Stand-in for Minecraft's ItemBlock (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    public final Block block;

    public ItemBlock(Block block) { this.block = block; }
}
