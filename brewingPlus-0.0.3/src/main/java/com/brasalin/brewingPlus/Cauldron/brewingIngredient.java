/*
 * Holds one brewing recipe entry: its item, brewing time, minimum and maximum temperature, and a
 * red, green and blue colour, all as public fields.
 */
package com.brasalin.brewingPlus.Cauldron;

import net.minecraft.item.Item;

public class brewingIngredient {
    public Item item;
    public int brewingTime;
    public int red;
    public int green;
    public int blue;
    public int minTemp;
    public int maxTemp;

    /**
     * The constructor takes min and max before the colour values, which is a different order from
     * the field declarations.
     */
    public brewingIngredient(Item Ingredient, int BrewingTime, int min, int max, int red, int green, int blue) {
        this.item = Ingredient;
        this.brewingTime = BrewingTime;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.minTemp = min;
        this.maxTemp = max;
    }
}
