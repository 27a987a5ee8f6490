/*
 * Holds one shared table of cauldron brewing recipes, each pairing a brewingIngredient with the
 * brewingOutput it produces, filled in by the private constructor when the class loads. Two maps
 * are kept: brewingList maps an ingredient to its output, and ingredientList maps an Item to its
 * ingredient. Callers first turn an item into an ingredient with getIngredientFromItem or
 * isIngredient, then pass that ingredient to getBrewingResult. Both lookups scan their map and
 * compare items by reference instead of using the map's hashed lookup. getColorCombination is a
 * separate helper that averages two RGB triples.
 */
package com.brasalin.brewingPlus.Cauldron;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;

public class brewingRecipeHandler
{
    /**
     * Created eagerly during class initialization, so the whole recipe table below is built once
     * before brewing() can hand it out.
     */
    private static final brewingRecipeHandler potionRecipes = new brewingRecipeHandler();
    /**
     * Output per ingredient; read only by getBrewingResult, which matches entries on the
     * ingredient's item rather than on the key object itself.
     */
    private Map<brewingIngredient, brewingOutput> brewingList = new HashMap<brewingIngredient, brewingOutput>();
    /**
     * Keyed by the ingredient's item, so a later registration with an equal item key replaces the
     * earlier ingredient in this map.
     */
    private Map<Item, brewingIngredient> ingredientList = new HashMap<Item, brewingIngredient>();
    private static final String __OBFID = "CL_00000085";

    /**
     * Each block makes one ingredient and one output and registers them together through
     * addBrewingRecipe, so both maps get every entry; items that come from blocks are first
     * converted with Item.func_150898_a.
     */
    private brewingRecipeHandler()
    {
        brewingIngredient brewingSlimeBall = new brewingIngredient(Items.field_151123_aH, 700, 300, 600, 32, 158, 0);
        brewingOutput slimeEffect = new brewingOutput(Potion.field_76430_j.func_76396_c(), 6, 0);
        this.addBrewingRecipe(brewingSlimeBall, slimeEffect);

        brewingIngredient brewingBlazePowder = new brewingIngredient(Items.field_151065_br, 400, 200, 600, 222, 182, 0);
        brewingOutput blazePowderEffect = new brewingOutput(Potion.field_76426_n.func_76396_c(), 10, 1);
        this.addBrewingRecipe(brewingBlazePowder, blazePowderEffect);

        brewingIngredient brewingNetherWort = new brewingIngredient(Items.field_151075_bm, 500 , 150, 600, 153, 33, 0);
        brewingOutput netherWortEffect = new brewingOutput(Potion.field_76420_g.func_76396_c(), 4, 0);
        this.addBrewingRecipe(brewingNetherWort, netherWortEffect);

        brewingIngredient brewingGhastTear = new brewingIngredient(Items.field_151073_bk, 200, 100, 600, 0, 191, 178);
        brewingOutput GhastTearEffect = new brewingOutput(Potion.field_76428_l.func_76396_c(), 20, 0);
        this.addBrewingRecipe(brewingGhastTear, GhastTearEffect);

        brewingIngredient brewingPoisonPotato = new brewingIngredient(Items.field_151170_bI, 600, 100, 600, 65, 16, 71);
        brewingOutput PoisonPotatoEffect = new brewingOutput(Potion.field_76436_u.func_76396_c(), 0, 0);
        this.addBrewingRecipe(brewingPoisonPotato, PoisonPotatoEffect);

        brewingIngredient brewingMagma = new brewingIngredient(Items.field_151064_bs, 500, 250, 600, 240, 96, 0);
        brewingOutput MagmaEffect = new brewingOutput(Potion.field_76444_x.func_76396_c(), 10, 0);
        this.addBrewingRecipe(brewingMagma, MagmaEffect);

        brewingIngredient brewingSugar = new brewingIngredient(Items.field_151102_aT, 500, 250, 600, 158, 158, 158);
        brewingOutput SugarEffect = new brewingOutput(Potion.field_76424_c.func_76396_c(), 3, 0);
        this.addBrewingRecipe(brewingSugar, SugarEffect);

        brewingIngredient brewingRottenFlesh = new brewingIngredient(Items.field_151078_bh, 500, 250, 600, 107, 12, 0);
        brewingOutput RottenFleshEffect = new brewingOutput(Potion.field_76438_s.func_76396_c(), 5, 0);
        this.addBrewingRecipe(brewingRottenFlesh, RottenFleshEffect);

        brewingIngredient brewingSoulSand = new brewingIngredient(Item.func_150898_a(Blocks.field_150425_aM), 300, 350, 600, 71, 39, 36);
        brewingOutput SoulSandEffect = new brewingOutput(Potion.field_76421_d.func_76396_c(), 5, 0);
        this.addBrewingRecipe(brewingSoulSand, SoulSandEffect);

        brewingIngredient brewingFlint = new brewingIngredient(Items.field_151145_ak, 650, 250, 600, 61, 61, 61);
        brewingOutput FlintEffect = new brewingOutput(Potion.field_76422_e.func_76396_c(), 7, 0);
        this.addBrewingRecipe(brewingFlint, FlintEffect);

        brewingIngredient brewingBrick = new brewingIngredient(Items.field_151118_aC, 750, 350, 600, 120, 22, 20);
        brewingOutput BrickEffect = new brewingOutput(Potion.field_76419_f.func_76396_c(), 5, 0);
        this.addBrewingRecipe(brewingBrick, BrickEffect);

        brewingIngredient brewingGlisteringMelon = new brewingIngredient(Items.field_151060_bw, 150, 350, 600, 163, 62, 49);
        brewingOutput GlisteringMelonEffect = new brewingOutput(Potion.field_76432_h.func_76396_c(), 7, 2);
        this.addBrewingRecipe(brewingGlisteringMelon, GlisteringMelonEffect);

        brewingIngredient brewingBone = new brewingIngredient(Items.field_151103_aS, 150, 350, 600, 173, 173, 173);
        brewingOutput BoneEffect = new brewingOutput(Potion.field_76433_i.func_76396_c(), 7, 2);
        this.addBrewingRecipe(brewingBone, BoneEffect);

        // This entry and the brown mushroom entry below build their outputs from the same Potion
        // field with the same arguments, so both items lead to the same effect.
        brewingIngredient brewingRedMushroom = new brewingIngredient(Item.func_150898_a(Blocks.field_150337_Q), 150, 150, 600, 133, 19, 7);
        brewingOutput RedMushroomEffect = new brewingOutput(Potion.field_76431_k.func_76396_c(), 7, 0);
        this.addBrewingRecipe(brewingRedMushroom, RedMushroomEffect);

        brewingIngredient brewingBrownMushroom = new brewingIngredient(Item.func_150898_a(Blocks.field_150338_P), 150, 150, 600, 79, 49, 47);
        brewingOutput BrownMushroomEffect = new brewingOutput(Potion.field_76431_k.func_76396_c(), 7, 0);
        this.addBrewingRecipe(brewingBrownMushroom, BrownMushroomEffect);

        brewingIngredient brewingIronIngot = new brewingIngredient(Items.field_151042_j, 700, 400, 600, 79, 79, 79);
        brewingOutput IronIngotEffect = new brewingOutput(Potion.field_76429_m.func_76396_c(), 35, 0);
        this.addBrewingRecipe(brewingIronIngot, IronIngotEffect);

        brewingIngredient brewingFish = new brewingIngredient(Items.field_151115_aP, 100, 100, 600, 46, 92, 219);
        brewingOutput FishEffect = new brewingOutput(Potion.field_76427_o.func_76396_c(), 3, 1);
        this.addBrewingRecipe(brewingFish, FishEffect);

        brewingIngredient brewingGCarrot = new brewingIngredient(Items.field_151150_bK, 400, 200, 600, 214, 168, 15);
        brewingOutput GCarrotEffect = new brewingOutput(Potion.field_76441_p.func_76396_c(), 10, 1);
        this.addBrewingRecipe(brewingGCarrot, GCarrotEffect);

        brewingIngredient brewingPumpkin = new brewingIngredient(Item.func_150898_a(Blocks.field_150423_aK), 100, 100, 600, 212, 104, 11);
        brewingOutput PumpkinEffect = new brewingOutput(Potion.field_76440_q.func_76396_c(), 4, 1);
        this.addBrewingRecipe(brewingPumpkin, PumpkinEffect);

        // This entry and the next share the same ingredient numbers and Potion field, and differ
        // only in the second brewingOutput argument (0 here, 6 below).
        brewingIngredient brewingGlowstone = new brewingIngredient(Item.func_150898_a(Blocks.field_150426_aN), 200, 200, 600, 196, 140, 18);
        brewingOutput GlowstoneEffect = new brewingOutput(Potion.field_76439_r.func_76396_c(), 0, 1);
        this.addBrewingRecipe(brewingGlowstone, GlowstoneEffect);

        brewingIngredient brewingGlowstoneDust = new brewingIngredient(Items.field_151114_aO, 200, 200, 600, 196, 140, 18);
        brewingOutput GlowstoneDustEffect = new brewingOutput(Potion.field_76439_r.func_76396_c(), 6, 1);
        this.addBrewingRecipe(brewingGlowstoneDust, GlowstoneDustEffect);

        brewingIngredient brewingString = new brewingIngredient(Items.field_151007_F, 100, 150, 600, 171, 171, 171);
        brewingOutput StringEffect = new brewingOutput(Potion.field_76437_t.func_76396_c(), 4, 0);
        this.addBrewingRecipe(brewingString, StringEffect);
    }

    /**
     * The only way to reach the shared instance, since the constructor is private; every caller
     * reads and extends the same two maps.
     */
    public static final brewingRecipeHandler brewing()
    {
        return potionRecipes;
    }

    /**
     * Writes to both maps so the ingredient can be found from its item and its output found from
     * the ingredient; a null argument makes the call do nothing and leaves both maps unchanged.
     */
    public void addBrewingRecipe(brewingIngredient ingredient, brewingOutput output)
    {
        if(ingredient == null || output == null)
        	return;

        // addToBrewingList is public and can be called on its own, but an ingredient added only
        // that way has no ingredientList entry, so isIngredient returns false for its item even
        // though getBrewingResult would find it.
        this.addToBrewingList(ingredient, output);
        this.addToIngredientList(ingredient.item, ingredient);
    }

    private void addToIngredientList(Item ingredientItem, brewingIngredient ingredient)
    {
        ingredientList.put(ingredientItem, ingredient);
    }

    public void addToBrewingList(brewingIngredient ingredient, brewingOutput result)
    {
        if(ingredient == null || result == null)
        	return;

        this.brewingList.put(ingredient, result);
    }

    /**
     * Averages two colours channel by channel with integer division, which truncates: (255, 0, 0)
     * and (0, 0, 255) give {127, 0, 127}. The array is ordered red, green, blue.
     */
    public int[] getColorCombination(int red, int green, int blue, int redTwo, int greenTwo, int blueTwo)
    {
        int TrueRed   = (red + redTwo) / 2;
        int TrueGreen = (green + greenTwo) / 2;
        int TrueBlue  = (blue + blueTwo) / 2;
        
        int[] RGBList = new int[3];
        RGBList[0] = TrueRed;
        RGBList[1] = TrueGreen;
        RGBList[2] = TrueBlue;

        return RGBList;
    }

    /**
     * Walks brewingList until a key has the same item object as the given ingredient and returns
     * that entry's output, or null when nothing matches or the map is empty. The ingredient must
     * not be null once the map has entries, because the comparison reads its item. If several keys
     * share an item, HashMap iteration order decides which output is returned.
     */
    public brewingOutput getBrewingResult(brewingIngredient ingredient)
    {
        Iterator iterator = this.brewingList.entrySet().iterator();
        Map.Entry entry;

        // The loop returns null from inside as soon as the iterator is exhausted, so entry is only
        // read after a successful next().
        do
        {
            if (!iterator.hasNext())
            {
                return null;
            }

            entry = (Map.Entry)iterator.next();
        }
        while (!ingredientsAreConsideredTheSame(ingredient, (brewingIngredient) entry.getKey()));

        return (brewingOutput) entry.getValue();
    }
    
    /**
     * Linear scan over the stored ingredients, comparing the given item by reference with each
     * one's item instead of using the map's key lookup; returns the first match, or null if there
     * is none. A null item matches only an ingredient whose item is null.
     */
    public brewingIngredient getIngredientFromItem(Item item)
    {
        Iterator iterator = this.ingredientList.entrySet().iterator();
        Map.Entry entry;

        do
        {
            if (!iterator.hasNext())
            {
                return null;
            }

            entry = (Map.Entry)iterator.next();
        }
        while (item != ((brewingIngredient) entry.getValue()).item);

        return (brewingIngredient) entry.getValue();
    }
    
    /**
     * True exactly when getIngredientFromItem finds a registered ingredient for the item.
     */
    public boolean isIngredient(Item item)
    {
        if(this.getIngredientFromItem(item) != null)
            return true;
        else
            return false;
    }
    
    /**
     * Two ingredients count as the same when their item fields are the same object; every other
     * field is ignored, so recipes are told apart purely by item.
     */
    private boolean ingredientsAreConsideredTheSame(brewingIngredient ingredient1, brewingIngredient ingredient2)
    {
        if(ingredient1.item == ingredient2.item)
            return true;
        else
            return false;
    }
}
