// Stand-in for Minecraft's Items (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

/** The vanilla items brewingPlus names, registered as minecraft:NAME. */
public class Items {
    public static final Item field_151007_F = reg("string", 64);
    public static final Item field_151042_j = reg("iron_ingot", 64);
    public static final Item field_151060_bw = reg("speckled_melon", 64);
    public static final Item field_151064_bs = reg("magma_cream", 64);
    public static final Item field_151065_br = reg("blaze_powder", 64);
    public static final Item field_151066_bu = reg("cauldron", 64);
    public static final Item field_151068_bn = reg("potion", 1);
    public static final Item field_151069_bo = reg("glass_bottle", 64);
    public static final Item field_151071_bq = reg("fermented_spider_eye", 64);
    public static final Item field_151072_bj = reg("blaze_rod", 64);
    public static final Item field_151073_bk = reg("ghast_tear", 64);
    public static final Item field_151075_bm = reg("nether_wart", 64);
    public static final Item field_151078_bh = reg("rotten_flesh", 64);
    public static final Item field_151102_aT = reg("sugar", 64);
    public static final Item field_151103_aS = reg("bone", 64);
    public static final Item field_151114_aO = reg("glowstone_dust", 64);
    public static final Item field_151115_aP = reg("fish", 64);
    public static final Item field_151118_aC = reg("brick", 64);
    public static final Item field_151123_aH = reg("slime_ball", 64);
    public static final Item field_151131_as = reg("water_bucket", 1);
    public static final Item field_151133_ar = reg("bucket", 16);
    public static final Item field_151145_ak = reg("flint", 64);
    public static final Item field_151150_bK = reg("golden_carrot", 64);
    public static final Item field_151170_bI = reg("poisonous_potato", 64);

    private static Item reg(String name, int maxStackSize) {
        // Every item here is a plain Item, not the game's own classes such as its potion, bucket
        // or bottle items, so only the name and stack size match Minecraft.
        Item item = new Item().func_77655_b(name);
        item.maxStackSize = maxStackSize;
        return GameRegistry.registerItem(item, "minecraft:" + name);
    }
}
