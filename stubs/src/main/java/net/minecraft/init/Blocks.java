// Stand-in for Minecraft's Blocks (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.GameRegistry;

/** The vanilla blocks brewingPlus names, registered as minecraft:NAME; stone is the host's plain block. */
public class Blocks {
    public static final Block field_150350_a = reg("air", new Block(Material.air));
    public static final Block stone = reg("stone", new Block(Material.field_151578_c));
    public static final Block field_150353_l = reg("lava", new BlockLiquid(Material.lava));
    public static final Block field_150355_j = reg("water", new BlockLiquid(Material.field_151586_h));
    /**
     * Mushrooms, pumpkin, soul sand and glowstone are plain Block objects here and share stone's
     * material, while in Minecraft each is its own block class with its own material.
     */
    public static final Block field_150337_Q = reg("red_mushroom", new Block(Material.field_151578_c));
    public static final Block field_150338_P = reg("brown_mushroom", new Block(Material.field_151578_c));
    public static final Block field_150423_aK = reg("pumpkin", new Block(Material.field_151578_c));
    public static final Block field_150425_aM = reg("soul_sand", new Block(Material.field_151578_c));
    public static final Block field_150426_aN = reg("glowstone", new Block(Material.field_151578_c));
    public static final Block field_150451_bX = reg("redstone_block", new Block(Material.field_151573_f));

    private static Block reg(String name, Block block) {
        block.textureName = name.equals("water") ? "water_still" : name;
        return GameRegistry.registerBlock(block.func_149663_c(name), "minecraft:" + name);
    }
}
