/*
 * Calls the cauldron tile's brewing rules directly on one fresh tile: how effects merge, when goop
 * turns into bad effects, and which limits stop a brew. Helpers build effects and mutable lists,
 * so the tile's methods can change them in place.
 */
package com.brasalin.brewingPlus.Cauldron;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import org.junit.jupiter.api.Test;

/** The rules 0.0.1's TileEntityCauldron brews by (shift-click routing is A12). */
class CauldronRulesTest {
    final Game g = new Game();
    final TileEntityCauldron t = g.cauldron();

    static PotionEffect e(int id, int duration, int amplifier) { return new PotionEffect(id, duration, amplifier); }
    static ArrayList<PotionEffect> list(PotionEffect... e) { return new ArrayList<>(Arrays.asList(e)); }

    @Test
    void effectsMergeByIdAsTheRestrictionSays() {
        ArrayList<PotionEffect> l = list(e(1, 4800, 1), e(3, 100, 0));
        // Restriction 1 adds durations: 100 + 6000 = 6100, with the amplifier kept.
        t.addToCauldronEffectList(e(3, 6000, 0), l, 1);
        // Restriction 2 raises the amplifier from 1 to 4 (shown as x 5) and keeps the duration of
        // 4800.
        t.addToCauldronEffectList(e(1, 1, 2), l, 2);
        // An id not yet in the list is appended at the end.
        t.addToCauldronEffectList(e(5, 200, 0), l, 0);
        assertEquals("[potion.moveSpeed x 5, Duration: 4800, potion.digSpeed x 1, Duration: 6100, potion.damageBoost x 1, Duration: 200]", l.toString());
        Set<String> seen = new HashSet<>();
        // Restriction 0 picks at random: either amplifier 1 to 2 at 4800, or duration 4800 + 6000
        // = 10800. Across 40 tries both outcomes must appear.
        for (int i = 0; i < 40; i++) seen.add(t.addToCauldronEffectList(e(1, 6000, 0), list(e(1, 4800, 1)), 0).toString());
        assertEquals(new HashSet<>(Arrays.asList("[potion.moveSpeed x 2, Duration: 10800]", "[potion.moveSpeed x 3, Duration: 4800]")), seen);
    }

    @Test
    void goopTurnsIntoBadEffectsOnlyInAPowerPotion() {
        brewingIngredient dust = brewingRecipeHandler.brewing().getIngredientFromItem(Items.field_151114_aO);
        assertFalse(t.isPowerPotion());
        // One tick short of 3600 or one amplifier below 2 is not a power potion, and then even 500
        // goop adds nothing.
        for (PotionEffect weak : new PotionEffect[] {e(16, 3600, 1), e(16, 3599, 2)}) {
            t.cauldronEffects = list(weak);
            assertFalse(t.isPowerPotion());
            t.addNegitiveEffectsWithGoop(500, dust);
            assertTrue(t.badEffects.isEmpty());
        }
        t.cauldronEffects = list(e(16, 3600, 2));
        assertTrue(t.isPowerPotion());
        // These two short, weak effects still count as a power potion.
        t.cauldronEffects = list(e(16, 100, 0), e(1, 100, 0));
        assertTrue(t.isPowerPotion());
        t.addNegitiveEffectsWithGoop(4, dust);
        assertTrue(t.badEffects.isEmpty());
        boolean any = false;
        // Bad effects are random, so 30 rolls at 500 goop must give at least one, each with an id
        // from this list.
        for (int i = 0; i < 30; i++) {
            t.addNegitiveEffectsWithGoop(500, dust);
            any |= !t.badEffects.isEmpty();
            for (PotionEffect b : t.badEffects) assertTrue(Arrays.asList(4, 7, 17, 18, 19, 20).contains(b.func_76456_a()), b.toString());
        }
        assertTrue(any);
        t.cauldronEffects = list();
        t.badEffects = list();
        t.goop = 500;
        // The fish adds 3 goop, but with no effects there is no power potion, so no bad effect
        // appears.
        t.addEffectsForIngredient(new ItemStack(Items.field_151115_aP));
        assertEquals(503, t.goop);
        assertTrue(t.badEffects.isEmpty());
        for (int i = 0; i < 30 && t.badEffects.isEmpty(); i++) t.addEffectsForIngredient(new ItemStack(Items.field_151102_aT));
        assertFalse(t.badEffects.isEmpty());
    }

    /**
     * Runs one tick. A brew allowed to run counts from 0 to 1; a stopped one falls back to 0.
     */
    int brewTimeAfterATick() {
        g.ticks(1);
        return t.brewTime;
    }

    /**
     * More than 500 goop, or an effect with a duration over 48000 or an amplifier over 20, stops
     * the brew. Values exactly at those limits still brew.
     */
    @Test
    void brewingStopsPastTheGoopDurationAndAmplifierCaps() {
        t.waterStored = 3;
        t.temperature = 200;
        t.func_70299_a(1, new ItemStack(Items.field_151115_aP));
        t.goop = 501;
        assertEquals(0, brewTimeAfterATick());
        t.goop = 500;
        assertEquals(1, brewTimeAfterATick());
        t.cauldronEffects.add(e(1, 48001, 0));
        assertEquals(0, brewTimeAfterATick());
        t.cauldronEffects.set(0, e(1, 48000, 20));
        assertEquals(1, brewTimeAfterATick());
        t.cauldronEffects.set(0, e(1, 100, 21));
        assertEquals(0, brewTimeAfterATick());
    }
}
