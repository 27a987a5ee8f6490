/*
 * Drives the cauldron tile through game ticks and checks its state: filling with water, heating
 * and cooling against the block below, explosions, timed brewing of an ingredient, bottling,
 * syncing to the client tile, saving and loading, boiling frames, merging effects, bad effects
 * from goop, and the limits that stop brewing. Tests read and set the tile's fields directly, and
 * vals joins the synced ones so that server and client tiles can be compared in one assertion.
 */
package com.brasalin.brewingPlus.Cauldron;

import static com.brasalin.brewingPlus.Cauldron.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.brasalin.brewingPlus.MainBrewingPlusClass;
import com.brasalin.brewingPlus.Potions.PotionPlus;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import org.junit.jupiter.api.Test;

class CauldronTileTest {
    /**
     * The block placed under the cauldron whenever a test needs heat.
     */
    static final Block LAVA = Blocks.field_150353_l;
    final Game g = new Game();

    static String rgb(TileEntityCauldron t) { return t.red + "," + t.green + "," + t.blue; }

    static String vals(TileEntityCauldron t) {
        return t.brewTime + " " + t.boilingInt + " " + t.temperature + " " + t.waterStored + " " + rgb(t) + " " + t.brewFinishTime + " " + t.isFluidWater;
    }

    @Test
    void B5_waterBucketFillsAnEmptyCauldron() {
        TileEntityCauldron t = g.cauldron();
        t.goop = 9;
        t.red = 1;
        t.cauldronEffects.add(new PotionEffect(1, 99, 0));
        t.badEffects.add(new PotionEffect(19, 99, 0));
        g.put(0, stack("water_bucket", 1));
        g.ticks(1);
        // A water bucket resets everything: 3 units of water, white colour, no goop and both
        // effect lists cleared. The bucket comes back empty.
        assertEquals("3 true 255,255,255 0 [] []", t.waterStored + " " + t.isFluidWater + " " + rgb(t) + " " + t.goop + " " + t.cauldronEffects + " " + t.badEffects);
        assertSame(item("bucket"), t.func_70301_a(0).func_77973_b());
        g.put(0, stack("water_bucket", 1));
        g.ticks(1);
        // A second water bucket put into a full cauldron is left as it was.
        assertSame(item("water_bucket"), t.func_70301_a(0).func_77973_b());
    }

    @Test
    void B6_heatsOverLavaAndCoolsWithout() {
        TileEntityCauldron t = g.cauldronOver(LAVA);
        g.ticks(15);
        // The temperature starts at 20 and matches one degree per 16 ticks: 21 at tick 16 and 70
        // at tick 800.
        assertEquals(20, t.temperature);
        g.ticks(1);
        assertEquals(21, t.temperature);
        g.ticks(783);
        assertSame(LAVA, g.world.func_147439_a(0, 64, 0));
        g.ticks(1);
        assertEquals(70, t.temperature);
        // At tick 800 the block below also changes from LAVA to field_150350_a.
        assertSame(Blocks.field_150350_a, g.world.func_147439_a(0, 64, 0));
        g.world.func_147465_d(0, 64, 0, LAVA, 1, 3);
        // Over a LAVA block set with value 1, the temperature holds at 70 for 300 ticks, falls to
        // 69 on the 301st, and after 16000 more ticks rests at 20 rather than going lower.
        g.ticks(300);
        assertEquals(70, t.temperature);
        g.ticks(1);
        assertEquals(69, t.temperature);
        g.ticks(16000);
        assertEquals(20, t.temperature);
    }

    @Test
    void B7_explodesEveryTickAbove495() {
        TileEntityCauldron t = g.cauldronOver(LAVA);
        g.heatTo(t, 496);
        assertTrue(g.world.explosions.isEmpty());
        g.heat(2);
        // At 496 nothing has exploded yet; each of the next two ticks adds one identical explosion
        // record.
        assertEquals(Arrays.asList("0.0 65.0 0.0 4.0 true", "0.0 65.0 0.0 4.0 true"), g.world.explosions);
        g.heat(200);
        // Past that point the temperature stops at 500.
        assertEquals(500, t.temperature);
    }

    @Test
    void B8_brewsAnIngredientInsideItsWindow() {
        TileEntityCauldron t = g.cauldronOver(LAVA);
        g.put(0, stack("water_bucket", 1));
        g.heatTo(t, 150);
        g.put(1, stack("nether_wart", 2));
        g.heat(500);
        // At 150 degrees the timer reaches 500 with both warts still in the slot.
        assertEquals(500, t.brewTime);
        assertEquals(2, t.func_70301_a(1).field_77994_a);
        g.heat(1);
        // The next tick finishes the brew: the colour moves from white to 204, 144, 127, the fluid
        // is no longer water, goop is 4, one wart is used up and the timer returns to 0.
        assertEquals("204,144,127 false 4 1 0", rgb(t) + " " + t.isFluidWater + " " + t.goop + " " + t.func_70301_a(1).field_77994_a + " " + t.brewTime);
        assertEquals(1, t.cauldronEffects.size());
        PotionEffect e = t.cauldronEffects.get(0);
        assertEquals(5, e.func_76456_a());
        assertEquals(0, e.func_76458_c());
        // The single effect lasts between 4800 and 7200 ticks, always in whole steps of 20.
        assertTrue(e.func_76459_b() >= 4800 && e.func_76459_b() <= 7200 && e.func_76459_b() % 20 == 0);
        assertTrue(t.badEffects.isEmpty());
        g.heat(100);
        g.put(1, stack("string", 1));
        g.heat(1);
        // String starts the timer. Iron then resets it to 0, and a bucket neither starts it nor
        // gets used up.
        assertEquals(1, t.brewTime);
        g.put(1, stack("iron_ingot", 1));
        g.heat(5);
        assertEquals(0, t.brewTime);
        g.put(1, stack("bucket", 1));
        g.heat(5);
        assertEquals(0, t.brewTime);
        assertEquals(1, t.func_70301_a(1).field_77994_a);
    }

    @Test
    void B9_bottlesTheBrewOrPlainWater() {
        TileEntityCauldron t = g.cauldron();
        g.put(0, stack("water_bucket", 1));
        g.put(2, stack("glass_bottle", 2));
        g.ticks(2);
        // A stack of two bottles is not filled.
        assertEquals(2, t.func_70301_a(2).field_77994_a);
        g.put(2, stack("glass_bottle", 1));
        g.ticks(1);
        assertSame(item("potion"), t.func_70301_a(2).func_77973_b());
        // A single bottle in plain water becomes a plain potion and takes one unit of water.
        assertEquals(2, t.waterStored);
        t.isFluidWater = false;
        t.red = 1;
        t.cauldronEffects.add(new PotionEffect(5, 6000, 1));
        t.badEffects.add(new PotionEffect(19, 400, 0));
        g.put(2, stack("glass_bottle", 1));
        g.ticks(1);
        ItemStack p = t.func_70301_a(2);
        assertSame(MainBrewingPlusClass.Potion, p.func_77973_b());
        // A non-water brew gives a PotionPlus with the bad effects listed before the cauldron
        // effects, and the tile colour copied into the Red, Green and Blue tags.
        assertEquals("[" + t.badEffects.get(0) + ", " + t.cauldronEffects.get(0) + "]", ((PotionPlus) p.func_77973_b()).getEffects(p).toString());
        NBTTagCompound n = p.func_77978_p();
        assertEquals("1,255,255", n.func_74765_d("Red") + "," + n.func_74765_d("Green") + "," + n.func_74765_d("Blue"));
        assertEquals(1, t.waterStored);
        g.put(2, stack("glass_bottle", 1));
        g.ticks(1);
        g.put(2, stack("glass_bottle", 1));
        g.ticks(1);
        t.isFluidWater = true;
        g.ticks(1);
        assertSame(item("glass_bottle"), t.func_70301_a(2).func_77973_b()); // no water left: neither a potion nor a water bottle
        assertEquals(0, t.waterStored);
    }

    @Test
    void B13_openGuiGetsLiveValues() {
        // t is the server tile and c the client tile at the same spot; c is changed directly to
        // show that later values really arrive from t.
        TileEntityCauldron t = g.cauldronOver(LAVA), c = g.clientTile();
        t.func_70299_a(0, stack("water_bucket", 1));
        g.heatTo(t, 150);
        c.isFluidWater = false;
        assertEquals(20, c.temperature);
        g.player.rightClickBlock(0, 65, 0, EnumFacing.UP);
        // Opening the screen brings the client from 20 up to the server's 150 along with every
        // other value.
        assertEquals(150, c.temperature);
        assertEquals(vals(t), vals(c));
        g.put(1, stack("nether_wart", 1));
        g.heat(7);
        // While the screen is open, each tick keeps the client equal to the server, including the
        // brew finish time of 500.
        assertEquals(vals(t), vals(c));
        assertEquals(500, c.brewFinishTime);
        g.heat(500);
        c.isFluidWater = true;
        g.player.rightClickBlock(0, 65, 0, EnumFacing.UP);
        // Reopening overwrites a client-side edit with the server's value.
        assertFalse(c.isFluidWater);
        t.waterStored = 1;
        t.red = 4;
        t.green = 5;
        t.blue = 6;
        t.isFluidWater = true;
        g.ticks(1);
        // Server changes reach an open screen after one tick without reopening.
        assertEquals(vals(t), vals(c));
    }

    @Test
    void B14_descriptionPacketReachesClientTile() {
        TileEntityCauldron t = g.cauldronOver(LAVA), c = g.clientTile();
        BlockPos pos = new BlockPos(0, 65, 0);
        List<BlockPos> rerender = g.world.client.markedForUpdate;
        g.put(0, stack("water_bucket", 1));
        g.ticks(1);
        assertEquals("3 true", c.waterStored + " " + c.isFluidWater);
        // Adding water marks the position for a re-render on the client once.
        assertEquals(Arrays.asList(pos), rerender);
        rerender.clear();
        t.red = 7;
        g.world.func_175689_h(pos);
        g.ticks(1);
        assertEquals(7, c.red);
        // A colour-only update reaches the client without marking anything.
        assertTrue(rerender.isEmpty());
        g.heatTo(t, 99);
        assertFalse(c.clientDoBoil);
        g.heatTo(t, 100);
        // clientDoBoil turns on at 100, not at 99.
        assertTrue(c.clientDoBoil);
    }

    @Test
    void B15_savesAndLoadsEverything() throws Exception {
        TileEntityCauldron t = g.cauldron();
        t.func_70299_a(0, stack("bucket", 1));
        t.func_70299_a(1, stack("sugar", 5));
        t.func_70299_a(2, stack("glass_bottle", 1));
        t.brewTime = 42;
        t.temperature = 321;
        t.red = 1;
        t.green = 2;
        t.blue = 3;
        t.waterStored = 2;
        t.isFluidWater = true;
        t.goop = 77;
        t.func_145951_a("Pot");
        t.cauldronEffects.add(new PotionEffect(1, 40000, 2));
        t.cauldronEffects.add(new PotionEffect(5, 600, 0));
        t.badEffects.add(new PotionEffect(19, 500, 1));
        NBTTagCompound nbt = new NBTTagCompound();
        t.func_145841_b(nbt);
        TileEntityCauldron l = (TileEntityCauldron) TileEntity.createAndLoadEntity(nbt);
        String all = vals(t) + t.goop + t.cauldronEffects + t.badEffects + t.func_70301_a(0) + t.func_70301_a(1) + t.func_70301_a(2);
        // Every field, both effect lists and all three slots must survive a save and load
        // unchanged, and the custom name Pot must make the loaded tile report a custom name.
        assertEquals(all, vals(l) + l.goop + l.cauldronEffects + l.badEffects + l.func_70301_a(0) + l.func_70301_a(1) + l.func_70301_a(2));
        assertTrue(l.hasCustomInventoryName());
    }

    @Test
    void B17_boilingFramesCycleEverySecondTick() {
        TileEntityCauldron t = g.cauldronOver(LAVA);
        g.put(0, stack("water_bucket", 1));
        g.heatTo(t, 100);
        List<Integer> frames = new ArrayList<Integer>();
        for (int i = 0; i < 16; i++) {
            frames.add(t.boilingInt);
            g.heat(1);
        }
        // Seven frames, 0, 6, 11, 16, 20, 24 and 29, each last two ticks, so the cycle repeats
        // every 14 ticks.
        assertEquals(Arrays.asList(0, 0, 6, 6, 11, 11, 16, 16, 20, 20, 24, 24, 29, 29, 0, 0), frames);
        int frame = t.boilingInt;
        t.waterStored = 0;
        g.heat(4);
        // With no water the frame stays where it was.
        assertEquals(frame, t.boilingInt);
    }

    @Test
    void effectsMergeByRestriction() {
        TileEntityCauldron t = g.cauldron();
        ArrayList<PotionEffect> l = new ArrayList<PotionEffect>();
        t.addToCauldronEffectList(new PotionEffect(1, 100, 1), l, 1);
        // Restriction 1 adds both duration and amplifier: 100 plus 200 gives 300, and 1 plus 3
        // gives 4.
        t.addToCauldronEffectList(new PotionEffect(1, 200, 3), l, 1);
        t.addToCauldronEffectList(new PotionEffect(1, 50, 2), l, 2);
        t.addToCauldronEffectList(new PotionEffect(5, 10, 0), l, 0);
        // The restriction 2 entry left 300, 4 as it was, and the restriction 0 entry with a new id
        // was appended.
        assertEquals(Arrays.asList(new PotionEffect(1, 300, 4), new PotionEffect(5, 10, 0)).toString(), l.toString());
        Set<String> seen = new HashSet<String>();
        for (int i = 0; i < 200; i++)
            seen.add(t.addToCauldronEffectList(new PotionEffect(1, 10, 0), new ArrayList<PotionEffect>(Arrays.asList(new PotionEffect(1, 20, 1))), 0).toString());
        // Restriction 0 on a matching effect picks one of two results: the durations summed with
        // the amplifier kept (20 plus 10 gives 30 at 1), or the amplifier raised by one with the
        // duration kept (20 at 2). Both appear within 200 tries.
        assertEquals(new HashSet<String>(Arrays.asList("[" + new PotionEffect(1, 30, 1) + "]", "[" + new PotionEffect(1, 20, 2) + "]")), seen);
    }

    @Test
    void badEffectsComeFromGoopOnlyForAPowerPotion() {
        TileEntityCauldron t = g.cauldron();
        brewingIngredient wart = brewingRecipeHandler.brewing().getIngredientFromItem(item("nether_wart"));
        assertFalse(t.isPowerPotion());
        // Each row is amplifier, duration and expected result. Amplifier 2 for 3600 ticks counts
        // as a power potion, but 3599 ticks or amplifier 1 does not, however long.
        for (int[] c : new int[][] {{1, 99999, 0}, {2, 3599, 0}, {2, 3600, 1}}) {
            t.cauldronEffects.clear();
            t.cauldronEffects.add(new PotionEffect(1, c[1], c[0]));
            t.badEffects.add(new PotionEffect(2, 1, 0));
            t.addNegitiveEffectsWithGoop(500, wart);
            assertEquals(c[2] == 1, t.isPowerPotion());
            // When the brew is not a power potion, the call clears the bad effects.
            if (c[2] == 0) assertTrue(t.badEffects.isEmpty());
        }
        t.cauldronEffects.set(0, new PotionEffect(1, 1, 0));
        t.cauldronEffects.add(new PotionEffect(3, 1, 0));
        // Two weak effects also count as a power potion.
        assertTrue(t.isPowerPotion());
        boolean any = false;
        for (int i = 0; i < 100; i++) {
            t.addNegitiveEffectsWithGoop(100, wart);
            any |= !t.badEffects.isEmpty();
            // With 100 goop, bad effects come only from the listed ids, and at least one of the
            // 100 runs adds some.
            for (PotionEffect e : t.badEffects) assertTrue(Arrays.asList(15, 9, 4, 20, 7, 19, 17).contains(e.func_76456_a()), e.toString());
        }
        assertTrue(any);
    }

    @Test
    void brewingStopsPastGoopOrEffectLimits() {
        TileEntityCauldron t = g.cauldronOver(LAVA);
        g.put(0, stack("water_bucket", 1));
        g.heatTo(t, 100);
        g.put(1, stack("fish", 64));
        // Each row is goop, duration, amplifier and expected brew time. Goop up to 500, duration
        // up to 48000 and amplifier up to 20 let the timer reach 1; going one past any of them
        // stops it, and the timer is 0 after that tick.
        for (int[] c : new int[][] {{501, 1, 0, 0}, {500, 1, 0, 1}, {0, 48001, 0, 0}, {0, 48000, 0, 1}, {0, 1, 21, 0}, {0, 1, 20, 1}}) {
            t.goop = c[0];
            t.cauldronEffects.clear();
            t.cauldronEffects.add(new PotionEffect(1, c[1], c[2]));
            g.heat(1);
            assertEquals(c[3], t.brewTime, Arrays.toString(c));
        }
    }
}
