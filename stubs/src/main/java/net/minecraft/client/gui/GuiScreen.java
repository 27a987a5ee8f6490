// Stand-in for Minecraft's GuiScreen (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    public FontRenderer field_146289_q;
}
