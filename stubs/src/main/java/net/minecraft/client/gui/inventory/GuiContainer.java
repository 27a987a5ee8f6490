// Stand-in for Minecraft's GuiContainer (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    public final Container field_147002_h;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;

    public GuiContainer(Container container) { field_147002_h = container; }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
    protected void func_146979_b(int mouseX, int mouseY) {}

    /** draws the background layer, then the foreground layer */
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        // Unlike the game, no slots are drawn and nothing is translated to the screen's left and
        // top corner.
        func_146979_b(mouseX, mouseY);
    }
}
