// Stand-in for Minecraft's EnumAction (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.item;

/** NONE, and the drink action under its 1.8 (DRINK) and 1.7.10 (drink) names. */
public enum EnumAction { NONE, DRINK, drink }
