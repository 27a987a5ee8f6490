/*
 * Drives the cauldron, its item, potion and red-water parts through a Game harness that holds a
 * server world, a client view and one player, then asserts what results. Each test builds a
 * cauldron or stack, acts as a player, dropped item, hopper or tick count would, and checks tile
 * fields, slots, drawn faces, particles or recorded explosions. Tile fields are often set directly
 * before ticking, so a case is reached without playing it out. Many checks compare toString output
 * of stacks, effect lists or arrays, so those formats are also pinned down here.
 */
package com.brasalin.brewingPlus.Cauldron;

import static org.junit.jupiter.api.Assertions.*;

import com.brasalin.brewingPlus.MainBrewingPlusClass;
import com.brasalin.brewingPlus.Potions.PotionPlus;
import com.brasalin.brewingPlus.fluids.fluidRedWater;

import cpw.mods.fml.client.registry.RenderingRegistry;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.jupiter.api.Test;

/** Jobs A2-A15 and A17-A24 of the 0.0.1 table, driven through the loaded mod. */
class CauldronJobsTest {
    /**
     * JUnit Jupiter makes a new instance for each test method, so each test gets its own Game,
     * world and player and shares no state with the others.
     */
    final Game g = new Game();
    final World w = g.world;
    final EntityPlayer p = g.player;
    /**
     * The mod's potion item, cast so tests can call its effect, icon, colour and glint methods.
     */
    final PotionPlus pp = (PotionPlus) MainBrewingPlusClass.Potion;
    /**
     * Block texture map, used to look up the expected icons by name in A11 and A23.
     */
    final TextureMap icons = Minecraft.func_71410_x().func_147117_R();
    /**
     * Item shorthands; the toString checks below show WATER as a water bucket, BOTTLE as a glass
     * bottle and SUGAR as sugar.
     */
    static final Item WATER = Items.field_151131_as, BOTTLE = Items.field_151069_bo, SUGAR = Items.field_151102_aT, ROD = Items.field_151072_bj;

    /**
     * Returns a mutable ArrayList, because the code under test may add to or merge into the list
     * it is given.
     */
    static ArrayList<PotionEffect> list(PotionEffect... e) { return new ArrayList<>(Arrays.asList(e)); }

    /**
     * The recipe is shapeless over nine distinct items. A full grid gives exactly one cauldron
     * item, eight of the nine give nothing, and swapping one item for sugar also gives nothing.
     */
    @Test
    void A2_nineIngredientsInAnyOrderCraftOneCauldron() {
        Item[] in = {Items.field_151066_bu, BOTTLE, ROD, Items.field_151064_bs, Items.field_151073_bk, Items.field_151071_bq,
            Item.func_150898_a(Blocks.field_150426_aN), Item.func_150898_a(Blocks.field_150451_bX), Items.field_151060_bw};
        ItemStack[] grid = new ItemStack[9];
        for (int i = 0; i < 9; i++) grid[i] = new ItemStack(in[i]);
        ItemStack out = GameRegistry.craft(grid);
        assertTrue(out.func_77973_b() instanceof TreatedCauldronItem);
        assertEquals(1, out.field_77994_a);
        // Arrays.copyOf with length 8 drops the last item, so only eight of the nine are offered.
        assertNull(GameRegistry.craft(Arrays.copyOf(grid, 8)));
        grid[0] = new ItemStack(SUGAR);
        assertNull(GameRegistry.craft(grid));
    }

    /**
     * Placement is offset by the clicked face. In survival the stack shrinks by one; in creative
     * the count stays.
     */
    @Test
    void A3_theItemPlacesACauldronNextToTheClickedFace() {
        w.func_147449_b(0, 64, 0, Blocks.stone);
        p.setHeldItem(new ItemStack(MainBrewingPlusClass.TreatedCauldronItem, 2));
        // EAST is the +x face, so the block goes to x 1, matching the item's side 5 offset.
        p.rightClickBlock(0, 64, 0, EnumFacing.EAST);
        assertSame(MainBrewingPlusClass.TreatedCauldron, w.func_147439_a(1, 64, 0));
        assertTrue(w.func_147438_o(1, 64, 0) instanceof TileEntityCauldron);
        assertEquals(1, p.getHeldItem().field_77994_a);
        // This flag is the one the cauldron item reads before shrinking the stack, so with it set
        // the count stays at 1.
        p.field_71075_bZ.field_75098_d = true;
        p.rightClickBlock(0, 64, 0, EnumFacing.UP);
        assertTrue(w.func_147438_o(0, 65, 0) instanceof TileEntityCauldron);
        assertEquals(1, p.getHeldItem().field_77994_a);
    }

    /**
     * A sneaking player opens nothing. A normal open builds a 39-slot container, with 3 tile slots
     * before 36 player slots, plus a matching client screen. Both sides close once the player
     * walks out of reach or the block is destroyed.
     */
    @Test
    void A4_rightClickOpensContainerAndScreenUnlessSneaking() {
        TileEntityCauldron t = g.cauldron();
        Minecraft mc = Minecraft.func_71410_x();
        mc.currentScreen = null;
        p.sneaking = true;
        // g.open returns null when the block's right click declines, which blockCauldron does for
        // a sneaking player.
        assertNull(g.open());
        assertNull(mc.currentScreen);
        p.sneaking = false;
        ContainerCondenser c = g.open();
        assertEquals(39, c.field_75151_b.size());
        assertSame(t, c.field_75151_b.get(2).inventory);
        assertSame(p.field_71071_by, c.field_75151_b.get(38).inventory);
        // The client screen's container must point at the client-side tile, not at the server one.
        assertSame(g.clientTile(), ((GuiCauldron) mc.currentScreen).field_147002_h.field_75151_b.get(0).inventory);
        // At z 7.5 the container and screen stay open; at 9.5 both close. So the reach limit lies
        // between these two distances.
        p.setPosition(0.5, 65, 7.5);
        g.ticks(1);
        assertSame(c, p.openContainer);
        assertTrue(mc.currentScreen instanceof GuiCauldron);
        p.setPosition(0.5, 65, 9.5);
        g.ticks(1);
        // Joining the three states into one string lets a single assertion show the server
        // container, client container and screen all cleared.
        assertEquals("null null null", p.openContainer + " " + p.client.openContainer + " " + mc.currentScreen);
        p.setPosition(0.5, 65, 3.5);
        g.open();
        // Destroying the block closes the GUI on the next tick, even with the player within reach.
        w.destroyBlock(0, 65, 0);
        g.ticks(1);
        assertEquals("null null null", p.openContainer + " " + p.client.openContainer + " " + mc.currentScreen);
    }

    /**
     * A bucket resets a dirty, empty cauldron to plain water: three levels, white colour, no
     * effects and no goop. Slot 0 then holds a different bucket item.
     */
    @Test
    void A5_aWaterBucketFillsOnlyAnEmptyCauldron() {
        TileEntityCauldron t = g.cauldron();
        t.goop = 50;
        t.red = t.green = t.blue = 1;
        t.cauldronEffects.add(new PotionEffect(1, 100, 0));
        t.badEffects.add(new PotionEffect(19, 100, 0));
        g.open();
        g.put(0, new ItemStack(WATER));
        g.ticks(1);
        assertEquals("3 true 255 255 255 [] [] 0", t.waterStored + " " + t.isFluidWater + " " + t.red + " " + t.green + " " + t.blue + " " + t.cauldronEffects + " " + t.badEffects + " " + t.goop);
        assertSame(Items.field_151133_ar, t.func_70301_a(0).func_77973_b());
        // With one level stored the cauldron is not empty, so a second water bucket must leave
        // waterStored at 1.
        t.waterStored = 1;
        g.put(0, new ItemStack(WATER));
        g.ticks(1);
        assertEquals(1, t.waterStored);
    }

    /**
     * The first rise takes 16 ticks: the temperature is still 20 after 15 ticks and 21 after 16.
     */
    @Test
    void A6_heatsOverALavaSourceAndCoolsWithout() {
        TileEntityCauldron t = g.cauldronOver(Blocks.field_150353_l);
        g.ticks(15);
        assertEquals(20, t.temperature);
        g.ticks(1);
        assertEquals(21, t.temperature);
        // From 499 the temperature reads 500 after 32 ticks, and no higher.
        t.temperature = 499;
        g.ticks(32);
        assertEquals(500, t.temperature);
        // 800 - 49 brings the ticks spent over this lava to 799 (16 + 32 + 751). The source is
        // still there, and on tick 800 it becomes air.
        g.ticks(800 - 49);
        assertSame(Blocks.field_150353_l, w.func_147439_a(0, 64, 0));
        g.ticks(1);
        assertSame(Blocks.field_150350_a, w.func_147439_a(0, 64, 0));
        // With the lava gone, the temperature holds at 500 for 300 ticks and drops by one on the
        // next.
        g.ticks(300);
        assertEquals(500, t.temperature);
        g.ticks(1);
        assertEquals(499, t.temperature);
        t.temperature = 20;
        // Lava with metadata 3 is placed under a cauldron at 20, and after 400 ticks it reads 20:
        // neither heated nor cooled.
        w.func_147465_d(0, 64, 0, Blocks.field_150353_l, 3, 3);
        g.ticks(400);
        assertEquals(20, t.temperature);
    }

    /**
     * 495 degrees causes nothing. From 496, each tick records one explosion at the cauldron, 0,
     * 65, 0, with size 4.0 and the flag true, so two ticks give two equal records.
     */
    @Test
    void A7_above495DegreesItExplodesEveryTick() {
        TileEntityCauldron t = g.cauldron();
        t.temperature = 495;
        g.ticks(1);
        assertTrue(w.explosions.isEmpty());
        t.temperature = 496;
        g.ticks(2);
        assertEquals(Arrays.asList("0.0 65.0 0.0 4.0 true", "0.0 65.0 0.0 4.0 true"), w.explosions);
    }

    @Test
    void A8_anIngredientBrewsInsideItsWindow() {
        TileEntityCauldron t = g.cauldron();
        g.open();
        g.put(0, new ItemStack(WATER));
        g.ticks(1);
        t.temperature = 200;
        g.put(1, new ItemStack(Items.field_151115_aP, 2));
        // This item needs 100 brew ticks (its brewFinishTime in A13). After 100 ticks the timer
        // reads 100 and both items remain; the next tick consumes one.
        g.ticks(100);
        assertEquals(100, t.brewTime);
        assertEquals(2, t.func_70301_a(1).field_77994_a);
        g.ticks(1);
        assertEquals(1, t.func_70301_a(1).field_77994_a);
        // One brewed item sets the colour to 150 173 237, marks the liquid as no longer water and
        // adds 3 goop.
        assertEquals("150 173 237 false 3", t.red + " " + t.green + " " + t.blue + " " + t.isFluidWater + " " + t.goop);
        PotionEffect e = t.cauldronEffects.get(0);
        assertEquals(1, t.cauldronEffects.size());
        assertEquals(13, e.func_76456_a());
        assertEquals(0, e.func_76458_c());
        // The waterBreathing effect's duration is random within 4800 to 7200, so only the range is
        // asserted.
        assertTrue(e.func_76459_b() >= 4800 && e.func_76459_b() <= 7200);
        assertTrue(t.badEffects.isEmpty());
        g.ticks(50);
        // Replacing the slot-1 item part-way through restarts the count, so the timer reads 1
        // after one tick.
        g.put(1, new ItemStack(Items.field_151007_F));
        g.ticks(1);
        assertEquals(1, t.brewTime);
        // At 149 degrees the timer falls back to 0, so 149 is outside this item's brewing window
        // while 200 is inside it.
        t.temperature = 149;
        g.ticks(1);
        assertEquals(0, t.brewTime);
        g.put(1, new ItemStack(ROD));
        t.temperature = 200;
        // After 200 ticks at 200 degrees the rod has started no brew and still sits in slot 1.
        g.ticks(200);
        assertEquals(0, t.brewTime);
        assertSame(ROD, t.func_70301_a(1).func_77973_b());
    }

    @Test
    void A9_aBottleTakesTheBrewOrWater() {
        TileEntityCauldron t = g.cauldron();
        g.open();
        g.put(0, new ItemStack(WATER));
        g.ticks(1);
        // Only a single bottle is filled; a stack of two is left alone and uses no water.
        g.put(2, new ItemStack(BOTTLE, 2));
        g.ticks(1);
        assertEquals(3, t.waterStored);
        g.put(2, new ItemStack(BOTTLE));
        g.ticks(1);
        assertSame(Items.field_151068_bn, t.func_70301_a(2).func_77973_b());
        assertEquals(2, t.waterStored);
        t.isFluidWater = false;
        t.red = 1; t.green = 2; t.blue = 3;
        t.cauldronEffects.add(new PotionEffect(13, 6000, 1));
        t.badEffects.add(new PotionEffect(19, 400, 0));
        g.put(2, new ItemStack(BOTTLE));
        g.ticks(1);
        ItemStack s = t.func_70301_a(2);
        assertSame(pp, s.func_77973_b());
        // The potion lists the bad effects first, then the brew's. The display level is amplifier
        // + 1, so amplifier 1 shows as x 2. The tint packs red, green and blue into 0x010203.
        assertEquals("[potion.poison x 1, Duration: 400, potion.waterBreathing x 2, Duration: 6000]", pp.getEffects(s).toString());
        assertEquals(0x010203, pp.func_82790_a(s, 0));
        assertEquals(1, t.waterStored);
        // This bottle takes the last level. The next finds no water and stays a bottle, even after
        // the liquid is marked as water again.
        g.put(2, new ItemStack(BOTTLE));
        g.ticks(1);
        g.put(2, new ItemStack(BOTTLE));
        g.ticks(1);
        t.isFluidWater = true;
        g.ticks(1);
        assertSame(BOTTLE, t.func_70301_a(2).func_77973_b()); // no water left: neither a potion nor a water bottle
        assertEquals(0, t.waterStored);
    }

    @Test
    void A10_drinkingGivesTheEffectsAndBackABottle() {
        ItemStack s = pp.addPotionEffects(new ItemStack(pp, 2), list(new PotionEffect(1, 600, 1), new PotionEffect(19, 100, 0)), 1, 2, 3);
        p.setHeldItem(s);
        // Drinking completes on the 32nd tick: after 31 ticks no effect has been applied.
        p.rightClickAir();
        g.ticks(31);
        assertTrue(p.activePotions.isEmpty());
        g.ticks(1);
        assertEquals("[potion.moveSpeed x 2, Duration: 600, potion.poison x 1, Duration: 100]", p.activePotions.values().toString());
        // With two in the stack, the held stack object shrinks to one and the empty bottle goes to
        // inventory index 1.
        assertSame(s, p.getHeldItem());
        assertEquals(1, s.field_77994_a);
        assertEquals("1xminecraft:glass_bottle", p.field_71071_by.mainInventory[1].toString());
        // Drinking the last one replaces the held stack with the glass bottle.
        p.rightClickAir();
        g.ticks(32);
        assertEquals("1xminecraft:glass_bottle", p.getHeldItem().toString());
        // In creative the effect is applied, but the potion count and the bottle count at index 1
        // both stay at 1.
        p.field_71075_bZ.field_75098_d = true;
        p.setHeldItem(s = pp.addPotionEffects(new ItemStack(pp), list(new PotionEffect(3, 50, 0)), 1, 2, 3));
        p.rightClickAir();
        g.ticks(32);
        assertTrue(p.activePotions.containsKey(3));
        assertSame(s, p.getHeldItem());
        assertEquals(1, s.field_77994_a);
        assertEquals(1, p.field_71071_by.mainInventory[1].field_77994_a);
    }

    /**
     * Only a potion carrying effects uses the overlay and drinkable-bottle icons. It is tinted
     * 255, 0, 16 as 0xFF0010 on render pass 0 only, and glints only on that pass. A plain potion
     * uses potionTexture, is white and has no glint.
     */
    @Test
    void A11_onlyAPotionWithEffectsIsTintedAndGlints() {
        ItemStack brew = pp.addPotionEffects(new ItemStack(pp), list(new PotionEffect(1, 600, 0)), 255, 0, 16), plain = new ItemStack(pp);
        assertSame(icons.func_110572_b("potion_overlay"), pp.getIcon(brew, 0));
        assertSame(icons.func_110572_b("potion_bottle_drinkable"), pp.getIcon(brew, 1));
        assertSame(pp.potionTexture, pp.getIcon(plain, 0));
        assertEquals(0xFF0010, pp.func_82790_a(brew, 0));
        assertEquals(0xFFFFFF, pp.func_82790_a(brew, 1));
        assertEquals(0xFFFFFF, pp.func_82790_a(plain, 0));
        assertTrue(pp.hasEffect(brew, 0));
        assertFalse(pp.hasEffect(brew, 1) || pp.hasEffect(plain, 0));
    }

    @Test
    void A12_shiftClickRoutesStacks() {
        TileEntityCauldron t = g.cauldron();
        ContainerCondenser c = g.open();
        ItemStack[] inv = p.field_71071_by.mainInventory;
        t.func_70299_a(2, new ItemStack(Items.field_151068_bn));
        // Shift-clicking the potion from tile slot 2 sends it to inventory index 8.
        c.func_82846_b(p, 2);
        assertNull(t.func_70301_a(2));
        assertEquals("1xminecraft:potion", inv[8].toString());
        inv[9] = new ItemStack(SUGAR, 5);
        inv[10] = new ItemStack(ROD);
        // Here container slot 3 is inventory index 9, slot 4 is index 10 and slot 30 is index 0.
        // Sugar from the main inventory goes into tile slot 1. The rod moves from the main
        // inventory to the hotbar, then back to the main inventory.
        c.func_82846_b(p, 3);
        assertEquals("5xminecraft:sugar", t.func_70301_a(1).toString());
        c.func_82846_b(p, 4);
        assertSame(ROD, inv[0].func_77973_b());
        c.func_82846_b(p, 30);
        assertSame(ROD, inv[9].func_77973_b());
        t.func_70299_a(0, new ItemStack(WATER));
        // The tile's sugar and water bucket come back to the first free main-inventory indices, 10
        // and 11, leaving both tile slots empty.
        c.func_82846_b(p, 1);
        c.func_82846_b(p, 0);
        assertEquals("[null, 5xminecraft:sugar, 1xminecraft:water_bucket, null, null]", Arrays.asList(inv[0], inv[10], inv[11], t.func_70301_a(0), t.func_70301_a(1)).toString());
    }

    /**
     * Lists, in a fixed order, the values A13 expects the open GUI to receive, so a server tile
     * and a client tile compare as one string.
     */
    static String sent(TileEntityCauldron t) {
        return Arrays.toString(new int[] {t.brewTime, t.boilingInt, t.temperature, t.waterStored, t.red, t.green, t.blue, t.brewFinishTime});
    }

    @Test
    void A13_theOpenGuiGetsTheLiveValues() {
        TileEntityCauldron t = g.cauldron();
        t.waterStored = 2; t.temperature = 150; t.red = 10; t.green = 20; t.blue = 30;
        t.func_70299_a(1, new ItemStack(Items.field_151115_aP));
        // Seven ticks at 150 degrees with water give a brew time of 7 and boiling frame 16 before
        // the GUI opens. Opening must carry these values, with finish time 100, to the client
        // tile.
        g.ticks(7);
        g.open();
        assertEquals("[7, 16, 150, 2, 10, 20, 30, 100]", sent(g.clientTile()));
        t.temperature = 151; t.waterStored = 1; t.red = 11; t.green = 21; t.blue = 31;
        t.func_70299_a(1, new ItemStack(Items.field_151073_bk));
        // Swapping in another item restarts the brew, whose finish time becomes 200. Both ticks'
        // changes must reach the open client tile.
        g.ticks(2);
        assertEquals("[2, 20, 151, 1, 11, 21, 31, 200]", sent(t));
        assertEquals(sent(t), sent(g.clientTile()));
    }

    @Test
    void A14_theClientTileTakesThePacketAndReRendersOnlyWhenAsked() {
        TileEntityCauldron t = g.cauldron(), c = g.clientTile();
        t.temperature = 101;
        t.func_70299_a(0, new ItemStack(WATER));
        g.ticks(1);
        // At 101 degrees the packet sets clientDoBoil. The client tile also gets three levels,
        // water and red 255, and its block is marked for re-rendering once.
        assertEquals("3 true true 255", c.clientWaterLevel + " " + c.isFluidWater + " " + c.clientDoBoil + " " + c.red);
        assertEquals(1, w.client.markedForUpdate.size());
        w.client.markedForUpdate.clear();
        t.temperature = 100;
        t.red = 9;
        w.func_147471_g(0, 65, 0);
        g.ticks(1);
        // At 100 degrees clientDoBoil turns false. A packet changing only the boil flag and the
        // colour updates the client tile but marks nothing for re-rendering.
        assertEquals("false 9", c.clientDoBoil + " " + c.red);
        assertTrue(w.client.markedForUpdate.isEmpty());
    }

    /**
     * Everything the NBT round trip must keep, collected into one string for comparison.
     */
    static String saved(TileEntityCauldron t) {
        return Arrays.asList(t.func_70301_a(0), t.func_70301_a(1), t.func_70301_a(2), t.brewTime, t.temperature, t.red, t.green, t.blue,
            t.waterStored, t.goop, t.isFluidWater, t.cauldronEffects, t.badEffects).toString();
    }

    @Test
    void A15_savingAndLoadingKeepsTheCauldron() throws Exception {
        TileEntityCauldron t = g.cauldron();
        t.func_70299_a(0, new ItemStack(Items.field_151133_ar));
        t.func_70299_a(1, new ItemStack(SUGAR, 5));
        t.func_70299_a(2, new ItemStack(BOTTLE));
        t.brewTime = 12; t.temperature = 321; t.red = 1; t.green = 2; t.blue = 3;
        t.waterStored = 2; t.goop = 40; t.isFluidWater = true;
        t.func_145951_a("Pot");
        t.cauldronEffects.add(new PotionEffect(1, 40000, 2));
        t.badEffects.add(new PotionEffect(19, 400, 1));
        NBTTagCompound nbt = new NBTTagCompound(), again = new NBTTagCompound();
        t.func_145841_b(nbt);
        // createAndLoadEntity builds the tile from the class registered under the saved id. The
        // cast therefore also checks that the cauldron's id maps back to TileEntityCauldron.
        TileEntityCauldron u = (TileEntityCauldron) TileEntity.createAndLoadEntity(nbt);
        assertEquals(saved(t), saved(u));
        u.func_145841_b(again);
        // Saving the loaded copy must produce exactly the same compound, so a load followed by a
        // save neither drops nor adds a tag.
        assertEquals(nbt, again);
        assertEquals("Pot", again.func_74779_i("CustomName"));
    }

    @Test
    void A17_boilingFramesAdvanceEverySecondTick() {
        TileEntityCauldron t = g.cauldron();
        t.temperature = 100;
        // Four ticks at 100 with no water, then four at 99 with one level, leave the boiling frame
        // at 0.
        g.ticks(4);
        t.waterStored = 1;
        t.temperature = 99;
        g.ticks(4);
        assertEquals(0, t.boilingInt);
        t.temperature = 100;
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            g.ticks(1);
            s.append(t.boilingInt).append(' ');
        }
        // Once boiling, the frames run 0, 6, 11, 16, 20, 24 and 29, then wrap to 0, each held for
        // two ticks. The first read is the 0 carried over from before.
        assertEquals("0 6 6 11 11 16 16 20 20 24 24 29 29 0 0 6 ", s.toString());
    }

    /**
     * Spawns the stack at y 65.2, inside the space of a cauldron at 0, 65, 0, so the next tick's
     * collision hands it to the block.
     */
    EntityItem drop(Item item, int n) {
        EntityItem e = new EntityItem(w, 0.5, 65.2, 0.5, new ItemStack(item, n));
        w.func_72838_d(e);
        return e;
    }

    @Test
    void A18_ingredientsThrownInGoToSlot1AndOthersBurn() {
        TileEntityCauldron t = g.cauldron();
        EntityItem a = drop(SUGAR, 60), b = drop(SUGAR, 4), rod = drop(ROD, 1);
        // Both sugar drops are taken in one tick and merge to 64, a full stack. The rod is not
        // taken.
        g.ticks(1);
        assertEquals("64xminecraft:sugar", t.func_70301_a(1).toString());
        assertTrue(a.field_70128_L && b.field_70128_L);
        EntityItem c = drop(SUGAR, 2), fish = drop(Items.field_151115_aP, 1);
        Entity mob = new Entity(w);
        mob.setPosition(0.5, 65.2, 0.5);
        w.func_72838_d(mob);
        // Two more sugar would make 66, past a stack, and the fish differs from the sugar in the
        // slot, so both stay out. At 99 degrees the mob is not set alight.
        t.temperature = 99;
        g.ticks(1);
        assertEquals("64xminecraft:sugar", t.func_70301_a(1).toString());
        assertFalse(rod.field_70128_L || c.field_70128_L || fish.field_70128_L);
        assertEquals(0, mob.fire);
        // Above 99 degrees the mob burns, but the item entity does not.
        t.temperature = 100;
        g.ticks(1);
        assertTrue(mob.fire > 0);
        assertEquals(0, rod.fire);
        Block block = w.func_147439_a(0, 65, 0);
        List<AxisAlignedBB> boxes = new ArrayList<>();
        block.func_149743_a(w, 0, 65, 0, new AxisAlignedBB(0, 65, 0, 1, 66, 1), boxes, null);
        // A floor 0.3125 high and four walls 0.125 thick, offset to the block at y 65.
        assertEquals("[0.0,65.0,0.0 -> 1.0,65.3125,1.0, 0.0,65.0,0.0 -> 0.125,66.0,1.0, 0.0,65.0,0.0 -> 1.0,66.0,0.125, "
            + "0.875,65.0,0.0 -> 1.0,66.0,1.0, 0.0,65.0,0.875 -> 1.0,66.0,1.0]", boxes.toString());
        // The collision method resets the bounds to the full cube, so the last wall's box does not
        // remain as the block's bounds.
        assertEquals("0.0 1.0", block.minZ + " " + block.maxY);
    }

    @Test
    void A19_aBoilingCauldronSplashesOrSmokesOnTheClient() {
        TileEntityCauldron t = g.cauldron();
        List<String> seen = w.client.particles;
        t.temperature = 101;
        t.func_70299_a(0, new ItemStack(WATER));
        g.ticks(1);
        Set<String> spots = new HashSet<>();
        // Each client tick adds two particles. Seven ticks use all six spot pairs and then repeat
        // the first, so the set holds six.
        for (int i = 0; i < 7; i++) {
            w.client.tick();
            assertEquals(2 * i + 2, seen.size());
            spots.add(seen.get(2 * i) + seen.get(2 * i + 1));
        }
        assertTrue(seen.get(0).startsWith("splash "));
        assertEquals(6, spots.size());
        // Emptying the water and sending an update tells the client tile it is dry, so it smokes
        // instead of splashing.
        t.waterStored = 0;
        w.func_147471_g(0, 65, 0);
        g.ticks(1);
        seen.clear();
        w.client.tick();
        assertTrue(seen.size() == 2 && seen.get(1).startsWith("smoke "));
        // At 100 degrees the client is told it no longer boils, and no particles appear.
        t.temperature = 100;
        w.func_147471_g(0, 65, 0);
        g.ticks(1);
        seen.clear();
        w.client.tick();
        assertTrue(seen.isEmpty());
    }

    @Test
    void A20_breakingDropsTheInventoryAndTheCauldronItem() {
        TileEntityCauldron t = g.cauldron();
        t.func_70299_a(1, new ItemStack(SUGAR, 5));
        t.func_70299_a(2, new ItemStack(BOTTLE));
        w.destroyBlock(0, 65, 0);
        List<ItemStack> drops = new ArrayList<>();
        for (Entity e : w.entities) if (e instanceof EntityItem) drops.add(((EntityItem) e).func_92059_d());
        // The slot contents drop in slot order, before the block's own cauldron item. Afterwards
        // no tile remains at the position.
        assertEquals("[5xminecraft:sugar, 1xminecraft:glass_bottle, 1xbrewingPlus:TreatedCauldronItem]", drops.toString());
        assertNull(w.func_147438_o(0, 65, 0));
    }

    @Test
    void A21_rendersTheLiquidAtItsLevelTintedForABrew() {
        TileEntityCauldron t = g.cauldron();
        List<String> drawn = Minecraft.func_71410_x().drawn;
        Runnable render = () -> RenderingRegistry.renderWorldBlock(new RenderBlocks(w.client), w.client, 0, 65, 0);
        drawn.clear();
        render.run();
        t.func_70299_a(0, new ItemStack(WATER));
        g.ticks(1);
        render.run();
        t.isFluidWater = false;
        t.red = 10; t.green = 20; t.blue = 30;
        t.waterStored = 2;
        w.func_147471_g(0, 65, 0);
        g.ticks(1);
        render.run();
        // With no liquid only the block is drawn. The top face is at 65 + 15/16 = 65.9375 for
        // three water levels, and at 65 + 12/16 = 65.75 for a two-level brew tinted from 10, 20,
        // 30.
        String block = "block BlockTreatedCauldron 0 65 0 #ffffff";
        assertEquals(Arrays.asList(block, block, "top 0.0 65.9375 0.0 brewingPlus:cauldron_water #ffffff",
            block, "top 0.0 65.75 0.0 brewingPlus:cauldron_water #0a141e"), drawn);
    }

    /**
     * Holds one bucket, uses it in the air and returns what is held afterwards, so a changed item
     * shows the bucket was used.
     */
    Item use(Item bucket) {
        p.setHeldItem(new ItemStack(bucket));
        p.rightClickAir();
        return p.getHeldItem().func_77973_b();
    }

    @Test
    void A22_theRedWaterBucketPlacesACauldronWhereItAims() {
        Item red = GameRegistry.items.get("brewingPlus:bucketRedWater");
        w.func_147449_b(0, 64, 0, Blocks.stone);
        p.setPosition(0.5, 65, 0.5);
        // Looking straight up hits no block, so the bucket is kept.
        p.lookY = 1;
        assertSame(red, use(red));
        p.lookY = -1;
        // Without edit rights the aimed place is refused: the bucket stays and nothing is placed.
        p.field_71075_bZ.allowEdit = false;
        assertSame(red, use(red));
        assertSame(Blocks.field_150350_a, w.func_147439_a(0, 65, 0));
        p.field_71075_bZ.allowEdit = true;
        // With edit rights the bucket turns into another item, and a cauldron stands on the
        // stone's top face at y 65.
        assertSame(Items.field_151133_ar, use(red));
        assertTrue(w.func_147438_o(0, 65, 0) instanceof TileEntityCauldron);
        w.func_147449_b(0, 66, 0, Blocks.stone); // the eyes are in stone: the aimed face's neighbour is solid
        assertSame(red, use(red));
        assertSame(Blocks.stone, w.func_147439_a(0, 66, 0));
        p.field_71075_bZ.field_75098_d = true;
        // In creative the bucket is kept. Aiming along -x from x 3.5 hits the stone's +x face, so
        // the cauldron goes to x 1.
        p.setPosition(3.5, 63, 0.5);
        p.lookX = -1;
        p.lookY = 0;
        assertSame(red, use(red));
        assertTrue(w.func_147438_o(1, 64, 0) instanceof TileEntityCauldron);
    }

    @Test
    void A23_redWaterSlowsEntitiesAndShowsStillAndFlowIcons() {
        fluidRedWater f = (fluidRedWater) GameRegistry.blocks.get("brewingPlus:fluidRedWater");
        w.func_147449_b(0, 70, 0, f);
        Entity e = new Entity(w);
        e.setPosition(0.5, 70.5, 0.5);
        e.field_70159_w = 1;
        e.field_70181_x = 0.5;
        e.field_70179_y = -2;
        w.func_72838_d(e);
        g.ticks(1);
        // Red water scales horizontal motion by 0.8 (1 to 0.8, -2 to -1.6) and leaves vertical
        // motion at 0.5.
        assertEquals("0.8 0.5 -1.6", e.field_70159_w + " " + e.field_70181_x + " " + e.field_70179_y);
        for (int side = 0; side < 6; side++)
            assertSame(icons.func_110572_b(side < 2 ? "brewingPlus:cauldron_water" : "brewingPlus:cauldron_water_flow"), f.func_149691_a(side, 0));
    }

    @Test
    void A24_hoppersMayInsertButNeverExtract() {
        TileEntityCauldron t = g.cauldron();
        StringBuilder s = new StringBuilder();
        for (int side = 0; side < 6; side++) {
            for (int slot : t.func_94128_d(side)) {
                s.append(slot);
                assertTrue(t.func_102007_a(slot, new ItemStack(SUGAR), side));
                assertFalse(t.func_102008_b(slot, new ItemStack(SUGAR), side));
            }
            s.append(' ');
        }
        // The bottom side exposes slots 2 then 1, the top exposes slot 0, and each horizontal side
        // exposes slot 1. Every exposed slot accepts sugar and refuses extraction.
        assertEquals("21 0 1 1 1 1 ", s.toString());
    }
}
