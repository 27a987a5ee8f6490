// Stand-in for Minecraft's FontRenderer (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class FontRenderer {
    /** drawString */
    public int func_78276_b(String text, int x, int y, int color) {
        Minecraft.record("string " + text + " " + x + " " + y, new int[] {color >> 16 & 255, color >> 8 & 255, color & 255});
        return x + func_78256_a(text);
    }

    /** getStringWidth: 6 pixels a character */
    public int func_78256_a(String text) { return text.length() * 6; }
}
