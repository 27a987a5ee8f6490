/*
 * Checks what the cauldron screen draws once server-side tile values have reached the client. draw
 * sets the server tile, lets it sync, opens the screen by right-click and returns the entries
 * recorded in Minecraft's drawn list. The test then searches those entries for fixed bind, rect,
 * string, quad and icon lines.
 */
package com.brasalin.brewingPlus.Cauldron;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import org.junit.jupiter.api.Test;

class GuiCauldronTest {
    private final Game game = new Game();
    /**
     * Each test instance builds its own Game, so the cauldron is always freshly placed at 0, 65, 0
     * on stone.
     */
    private final TileEntityCauldron tile = game.cauldron();

    /** Sets the server tile, lets one tick sync it, opens the screen by right-click and draws it. */
    private List<String> draw(int water, boolean isWater, int temperature) {
        tile.waterStored = water;
        tile.isFluidWater = isWater;
        tile.temperature = temperature;
        tile.red = 200; tile.green = 100; tile.blue = 50;
        tile.boilingInt = 11;
        tile.brewTime = 249;
        tile.setBrewingItem(new ItemStack(Items.field_151102_aT));
        game.world.func_147471_g(0, 65, 0);
        game.ticks(1);
        game.player.setHeldItem(null);
        game.player.rightClickBlock(0, 65, 0, EnumFacing.UP);
        Minecraft mc = Minecraft.func_71410_x();
        // Cleared first because one test calls draw several times and each result must hold only
        // that frame; the copy below keeps later clears from emptying lists already returned.
        mc.drawn.clear();
        ((GuiContainer) mc.currentScreen).drawScreen(0, 0, 0);
        return new ArrayList<String>(mc.drawn);
    }

    @Test
    void A16_screenDrawsTheSyncedCauldron() {
        TextureAtlasSprite icon = (TextureAtlasSprite) blockCauldron.waterIcon;
        // Expected quad for a non-water fluid: the 24 by 20 box from 201, 86 to 225, 106, with u
        // from the water icon's two edge values, v 1 at the bottom and 0 at the top, and the tint
        // #c86432, which is red 200, green 100 and blue 50 as set in draw.
        String tinted = String.format("quads (201.0,106.0,0.0 %.4f,1.0000) (225.0,106.0,0.0 %.4f,1.0000) (225.0,86.0,0.0 %2$.4f,0.0000) (201.0,86.0,0.0 %1$.4f,0.0000) #c86432", icon.func_94209_e(), icon.func_94212_f());

        List<String> full = draw(3, false, 300);
        assertEquals("bind brewingplus:textures/gui/cauldronGui.png #ffffff", full.get(0));
        assertTrue(full.contains("rect 125 37 0 0 176 166 #ffffff"));
        assertTrue(full.contains("rect 222 49 197 0 10 4 #ffffff"));
        assertTrue(full.contains("rect 219 52 176 0 9 9 #ffffff"));
        assertTrue(full.contains("rect 208 69 185 18 12 11 #ffffff"));
        assertTrue(full.contains("rect 142 74 204 22 13 34 #ffffff"));
        assertTrue(full.contains("string 300C 139 42 #404040"));
        assertTrue(full.contains(tinted));
        // At level 3 neither partial overlay is drawn; level 2 adds a strip 6 pixels high and
        // level 1 a strip 12 pixels high, both taken from texture spot 76, 49.
        assertFalse(full.contains("rect 201 86 76 49 24 6 #ffffff") || full.contains("rect 201 86 76 49 24 12 #ffffff"));
        assertTrue(full.contains("rect 197 98 176 59 32 13 #ffffff"));
        assertTrue(full.contains("string Cauldron 60 3 #404040"));
        assertTrue(full.contains("string container.inventory 8 72 #404040"));

        assertTrue(draw(2, false, 300).contains("rect 201 86 76 49 24 6 #ffffff"));
        assertTrue(draw(1, false, 300).contains("rect 201 86 76 49 24 12 #ffffff"));

        List<String> water = draw(3, true, 90);
        assertTrue(water.contains("icon water_still 201 86 24 20 #ffffff"));
        // With water, the icon replaces the tinted quad, and the two-digit 90C is drawn at x 140
        // rather than the 139 used for 300C.
        assertTrue(water.contains("string 90C 140 42 #404040"));
        assertFalse(water.contains("rect 208 69 185 18 12 11 #ffffff"));
        assertFalse(water.contains(tinted));
    }
}
