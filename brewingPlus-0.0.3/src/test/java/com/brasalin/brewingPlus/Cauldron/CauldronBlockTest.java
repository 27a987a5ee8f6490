/*
 * Exercises the Treated Cauldron as a block and as an item through a fresh Game per test. It
 * covers crafting, placement, opening and closing the container and screen, drinking and tinting
 * potions, shift-click routing, picking up thrown items and setting fire when hot, client
 * particles, collision boxes, drops on breaking, comparator output, metadata, and the slots each
 * side exposes. Container slots 0 to 2 are the cauldron's, and slots 3 to 38 are the player's.
 */
package com.brasalin.brewingPlus.Cauldron;

import static com.brasalin.brewingPlus.Cauldron.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import com.brasalin.brewingPlus.MainBrewingPlusClass;
import com.brasalin.brewingPlus.Potions.PotionPlus;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.jupiter.api.Test;

class CauldronBlockTest {
    static final BlockPos POS = new BlockPos(0, 65, 0);
    final Game g = new Game();

    /**
     * Builds n PotionPlus bottles carrying two effects and the colour 127, 170, 0; B11 expects
     * that colour back as 0x7faa00.
     */
    ItemStack potion(int n) {
        return ((PotionPlus) MainBrewingPlusClass.Potion).addPotionEffects(new ItemStack(MainBrewingPlusClass.Potion, n),
                new ArrayList<PotionEffect>(Arrays.asList(new PotionEffect(1, 600, 1), new PotionEffect(19, 100, 0))), 127, 170, 0);
    }

    /**
     * The item is spawned over the middle of the cauldron and given one tick, so callers can see
     * whether the cauldron took it.
     */
    EntityItem drop(String name, int n) {
        EntityItem e = new EntityItem(g.world, 0.5, 65.3, 0.5, stack(name, n));
        g.world.func_72838_d(e);
        g.ticks(1);
        return e;
    }

    @Test
    void B2_craftsTheTreatedCauldron() {
        List<ItemStack> grid = new ArrayList<ItemStack>();
        for (String n : "speckled_melon redstone_block glowstone fermented_spider_eye ghast_tear magma_cream blaze_rod glass_bottle cauldron".split(" "))
            grid.add(stack(n, 1));
        Collections.shuffle(grid);
        ItemStack out = GameRegistry.craft(grid.toArray(new ItemStack[0]));
        assertTrue(out.func_77973_b() instanceof TreatedCauldronItem);
        assertEquals(1, out.field_77994_a);
        assertTrue(GameRegistry.craft(stack("cauldron", 1), stack("blaze_rod", 1)).func_77973_b() instanceof TreatedCauldronItem);
        assertNull(GameRegistry.craft(grid.subList(1, 9).toArray(new ItemStack[0])));
    }

    @Test
    void B3_itemPlacesTheCauldronAtLevel0() {
        TileEntityCauldron t = g.cauldron();
        assertSame(MainBrewingPlusClass.TreatedCauldron, g.world.func_147439_a(0, 65, 0));
        assertEquals(0, g.world.func_180495_p(POS).func_177229_b(blockCauldron.LEVEL));
        assertEquals(POS, t.field_174879_c);
        // Placing used up the single held item, so the hand is empty.
        assertNull(g.player.getHeldItem());
    }

    @Test
    void B4_rightClickOpensContainerAndScreen() {
        TileEntityCauldron t = g.cauldron();
        // A sneaking right-click opens nothing.
        g.player.sneaking = true;
        g.player.rightClickBlock(0, 65, 0, EnumFacing.UP);
        assertNull(g.player.openContainer);
        g.player.sneaking = false;
        Minecraft.func_71410_x().currentScreen = null;
        g.player.rightClickBlock(0, 65, 0, EnumFacing.UP);
        // 39 slots: the cauldron's 3, then the player's 27 main slots and 9 hotbar slots.
        assertEquals(39, ((ContainerCauldron) g.player.openContainer).field_75151_b.size());
        assertSame(t, g.player.openContainer.field_75151_b.get(0).inventory);
        assertTrue(Minecraft.func_71410_x().currentScreen instanceof GuiCauldron);
        // The client container points at the client tile, not the server one.
        assertSame(g.clientTile(), g.player.client.openContainer.field_75151_b.get(0).inventory);
        // From 7 blocks away the container and screen stay open; from 9 blocks away both sides
        // close.
        g.player.setPosition(0.5, 65, 7.5);
        g.ticks(1);
        assertTrue(g.player.openContainer instanceof ContainerCauldron);
        assertTrue(Minecraft.func_71410_x().currentScreen instanceof GuiCauldron);
        g.player.setPosition(0.5, 65, 9.5);
        g.ticks(1);
        assertEquals("null null null", g.player.openContainer + " " + g.player.client.openContainer + " " + Minecraft.func_71410_x().currentScreen);
        g.player.setPosition(0.5, 65, 3.5);
        g.player.rightClickBlock(0, 65, 0, EnumFacing.UP);
        // Breaking the block while it is open also closes both sides.
        g.world.destroyBlock(0, 65, 0);
        g.ticks(1);
        assertEquals("null null null", g.player.openContainer + " " + g.player.client.openContainer + " " + Minecraft.func_71410_x().currentScreen);
    }

    @Test
    void B10_drinkingAppliesEffectsAndGivesBackABottle() {
        g.player.setHeldItem(potion(2));
        g.player.rightClickAir();
        // Nothing applies until the 32nd tick after the click.
        g.ticks(31);
        assertTrue(g.player.activePotions.isEmpty());
        g.ticks(1);
        assertEquals("[" + new PotionEffect(1, 600, 1) + ", " + new PotionEffect(19, 100, 0) + "]", g.player.activePotions.values().toString());
        // One of the two potions is used, and its bottle goes to main slot 1 because the hand
        // still holds the other potion.
        assertEquals(1, g.player.getHeldItem().field_77994_a);
        assertSame(item("glass_bottle"), g.player.field_71071_by.mainInventory[1].func_77973_b());
        g.player.rightClickAir();
        g.ticks(32);
        // Drinking the last potion puts the bottle in the hand instead.
        assertEquals("1xminecraft:glass_bottle", g.player.getHeldItem().toString());
        // With field_75098_d set, the potion stays in the hand and slot 1 still holds the single
        // earlier bottle.
        g.player.field_71075_bZ.field_75098_d = true;
        g.player.setHeldItem(potion(1));
        g.player.rightClickAir();
        g.ticks(32);
        assertEquals("1xbrewingPlus:potion 1xminecraft:glass_bottle", g.player.getHeldItem() + " " + g.player.field_71071_by.mainInventory[1]);
    }

    @Test
    void B11_potionIsTintedAndGlintsOnPass0() {
        PotionPlus p = (PotionPlus) MainBrewingPlusClass.Potion;
        ItemStack s = potion(1), plain = new ItemStack(p);
        // Pass 0 carries the potion colour 127, 170, 0; pass 1 and a potion without data are
        // white.
        assertEquals(0x7faa00, p.func_82790_a(s, 0));
        assertEquals(0xffffff, p.func_82790_a(s, 1));
        assertEquals(0xffffff, p.func_82790_a(plain, 0));
        // Only pass 0 of a potion that carries effects glints.
        assertTrue(p.hasEffect(s, 0));
        assertFalse(p.hasEffect(s, 1) || p.hasEffect(plain, 0));
    }

    @Test
    void B12_shiftClickMovesOutputToHotbarAndIngredientToSlot1() {
        TileEntityCauldron t = g.cauldron();
        ItemStack[] inv = g.player.field_71071_by.mainInventory;
        g.put(2, potion(1));
        inv[9] = stack("sugar", 5);
        Container c = g.player.openContainer;
        // Container slot 2 is the cauldron output, and its potion lands in hotbar index 8 rather
        // than 0. Container slot 3 is main index 9, and its sugar goes into cauldron slot 1.
        c.func_82846_b(g.player, 2);
        c.func_82846_b(g.player, 3);
        assertSame(MainBrewingPlusClass.Potion, inv[8].func_77973_b());
        assertEquals("null 5xminecraft:sugar null", t.func_70301_a(2) + " " + t.func_70301_a(1) + " " + inv[9]);
    }

    @Test
    void shiftClickRoutesOtherStacksBetweenPlayerRowsAndBackFromTheCauldron() {
        TileEntityCauldron t = g.cauldron();
        ItemStack[] inv = g.player.field_71071_by.mainInventory;
        g.put(0, stack("water_bucket", 1));
        g.put(1, stack("sugar", 3));
        inv[9] = stack("bucket", 1);
        inv[5] = stack("cauldron", 1);
        Container c = g.player.openContainer;
        // Container slots 3 to 29 are main indices 9 to 35, and 30 to 38 are hotbar indices 0 to
        // 8. So 3 moves the bucket from index 9 to hotbar 0, 35 moves the cauldron from hotbar 5
        // to the now-empty index 9, and cauldron slots 0 and 1 go to the next free indices, 10 and
        // 11.
        for (int i : new int[] {3, 35, 0, 1}) c.func_82846_b(g.player, i);
        assertEquals("1xminecraft:bucket null 1xminecraft:cauldron 1xminecraft:water_bucket 3xminecraft:sugar null null",
                inv[0] + " " + inv[5] + " " + inv[9] + " " + inv[10] + " " + inv[11] + " " + t.func_70301_a(0) + " " + t.func_70301_a(1));
    }

    @Test
    void B18_thrownIngredientsGoInAndAHotCauldronSetsFire() {
        // The block below is the one CauldronTileTest calls LAVA; the mob placed inside is what
        // the fire check looks at.
        TileEntityCauldron t = g.cauldronOver(Blocks.field_150353_l);
        Entity mob = new Entity(g.world);
        mob.setPosition(0.5, 65.3, 0.5);
        g.world.func_72838_d(mob);
        EntityItem junk = drop("bucket", 1);
        // A bucket is not taken into the ingredient slot.
        assertNull(t.func_70301_a(1));
        assertTrue(drop("sugar", 3).field_70128_L);
        assertTrue(drop("sugar", 2).field_70128_L);
        // Pickup is all or nothing up to 64: 3 and then 2 sugar make 5, 60 more would make 65, so
        // that stack stays out, and 59 exactly reaches 64. Blaze powder is refused because slot 1
        // already holds sugar.
        assertFalse(drop("sugar", 60).field_70128_L);
        assertTrue(drop("sugar", 59).field_70128_L);
        assertFalse(drop("blaze_powder", 1).field_70128_L);
        assertEquals("64xminecraft:sugar", t.func_70301_a(1).toString());
        g.heatTo(t, 99);
        // At 99 nothing burns; at 100 the mob gets 200 fire, while the item entity left in the
        // cauldron gets none.
        assertEquals(0, mob.fire);
        g.heatTo(t, 100);
        assertEquals(200, mob.fire);
        assertEquals(0, junk.fire);
    }

    @Test
    void B19_clientShowsSteamOrSmokeWhileBoiling() {
        TileEntityCauldron t = g.cauldronOver(Blocks.field_150353_l);
        List<String> p = g.world.client.particles;
        g.world.client.tick();
        assertTrue(p.isEmpty());
        g.heatTo(t, 100);
        // Each kind is checked over 12 client ticks, whose entries repeat with a period of 12 and
        // hold 10 distinct strings. Smoke comes first while the cauldron holds no water; the water
        // bucket at the end of the loop switches it to splashes.
        for (String kind : new String[] {"SMOKE_NORMAL", "WATER_SPLASH"}) {
            p.clear();
            for (int i = 0; i < 12; i++) g.world.client.tick();
            assertEquals(p.subList(0, 12), p.subList(12, 24));
            assertEquals(10, new HashSet<String>(p).size());
            for (String s : p) assertTrue(s.startsWith(kind), s);
            g.put(0, stack("water_bucket", 1));
            g.ticks(1);
        }
    }

    @Test
    void B20_collisionIsAFloorAndFourWalls() {
        g.cauldron();
        Block b = g.world.func_147439_a(0, 65, 0);
        List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();
        b.func_180638_a(g.world, POS, g.world.func_180495_p(POS), new AxisAlignedBB(0.2, 65.4, 0.2, 0.8, 66, 0.8), boxes, null);
        // A box inside the cauldron above the floor touches nothing.
        assertTrue(boxes.isEmpty());
        b.func_180638_a(g.world, POS, g.world.func_180495_p(POS), new AxisAlignedBB(0, 65, 0, 1, 66, 1), boxes, null);
        // The full block gives a floor 0.3125 high and four walls 0.125 thick, in the order west,
        // north, east, south.
        assertEquals("[0.0,65.0,0.0 -> 1.0,65.3125,1.0, 0.0,65.0,0.0 -> 0.125,66.0,1.0, 0.0,65.0,0.0 -> 1.0,66.0,0.125, "
                + "0.875,65.0,0.0 -> 1.0,66.0,1.0, 0.0,65.0,0.875 -> 1.0,66.0,1.0]", boxes.toString());
    }

    @Test
    void B21_breakingDropsInventoryAndTheCauldronItem() {
        g.cauldron();
        g.put(0, stack("bucket", 1));
        g.put(1, stack("sugar", 5));
        g.world.destroyBlock(0, 65, 0);
        List<String> drops = new ArrayList<String>();
        for (Entity e : g.world.entities) if (e instanceof EntityItem) drops.add(((EntityItem) e).func_92059_d().toString());
        // Drops come in order: slot 0, slot 1, then the cauldron item itself. Afterwards no tile
        // remains.
        assertEquals(Arrays.asList("1xminecraft:bucket", "5xminecraft:sugar", "1xbrewingPlus:TreatedCauldronItem"), drops);
        assertNull(g.world.func_175625_s(POS));
    }

    @Test
    void B22_comparatorFollowsInventoryFullness() {
        g.cauldron();
        Block b = g.world.func_147439_a(0, 65, 0);
        assertTrue(b.func_149740_M());
        assertEquals(0, b.func_180641_l(g.world, POS));
        g.put(1, stack("sugar", 32));
        // With three slots, 32 of 64 sugar fills one sixth of the inventory and gives 3; a full
        // stack fills one third and gives 5.
        assertEquals(3, b.func_180641_l(g.world, POS));
        g.put(1, stack("sugar", 64));
        assertEquals(5, b.func_180641_l(g.world, POS));
    }

    @Test
    void B23_levelMapsToMetadata() {
        g.cauldron();
        Block b = g.world.func_147439_a(0, 65, 0);
        // Metadata 0 to 3 round-trips through LEVEL both ways; 4 and -1 are rejected with
        // IllegalArgumentException.
        for (int m = 0; m < 4; m++) {
            g.world.func_72921_c(0, 65, 0, m, 3);
            IBlockState s = g.world.func_180495_p(POS);
            assertEquals(m, s.func_177229_b(blockCauldron.LEVEL));
            assertEquals(m, b.func_176201_c(s));
        }
        assertThrows(IllegalArgumentException.class, () -> b.func_176203_a(4));
        assertThrows(IllegalArgumentException.class, () -> b.func_176203_a(-1));
    }

    @Test
    void B24_hoppersSeeTheirSlotsAndMayOnlyInsert() {
        TileEntityCauldron t = g.cauldron();
        for (EnumFacing f : EnumFacing.values()) {
            // DOWN lists slots 2 then 1, UP lists slot 0, and every horizontal side lists slot 1.
            int[] slots = f == EnumFacing.DOWN ? new int[] {2, 1} : f == EnumFacing.UP ? new int[] {0} : new int[] {1};
            assertArrayEquals(slots, t.func_180463_a(f));
            // Every slot, on every side, answers true to func_180462_a and false to func_180461_b
            // for one sugar, even slots not listed for that side.
            for (int i = 0; i < 3; i++) {
                assertTrue(t.func_180462_a(i, stack("sugar", 1), f));
                assertFalse(t.func_180461_b(i, stack("sugar", 1), f));
            }
        }
    }
}
