/*
 * Client screen for the cauldron, drawn over a ContainerCauldron built from the same tile, so it
 * shows the values that container writes into the client tile. The background pass draws the
 * panel, a brew progress arrow, boiling bubbles, and a thermometer with the temperature as text.
 * It also draws the liquid, either tinted from the tile's red, green and blue or as plain water.
 * Drawing switches between the GUI texture and the block atlas, so each switch must rebind the
 * texture and reset the GL colour before the next draw.
 */
package com.brasalin.brewingPlus.Cauldron;

import java.lang.reflect.Constructor;

import com.brasalin.brewingPlus.MainBrewingPlusClass;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiCauldron extends GuiContainer
{
	
	/**
	 * The texture domain is the mod id in lower case.
	 */
	private static final ResourceLocation cauldronGuiTextures = new ResourceLocation(MainBrewingPlusClass.MODID.toLowerCase(), "textures/gui/cauldrongui.png");
    private TileEntityCauldron tileCauldron;
    private static final String __OBFID = "CL_00000758";

    public GuiCauldron(InventoryPlayer playerInventory, TileEntityCauldron tileCauldron)
    {
        super(new ContainerCauldron(playerInventory, tileCauldron));
        this.tileCauldron = tileCauldron;
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items). Args : mouseX, mouseY
     */
    protected void func_146979_b(int mouseX, int mouseY)
    {
        // A custom name is shown as it is; otherwise the name is treated as a translation key.
        String name = this.tileCauldron.hasCustomInventoryName() ? this.tileCauldron.getInventoryName() : I18n.func_135052_a(this.tileCauldron.getInventoryName(), new Object[0]);
        // The name is centred and then shifted 4 px left: a 40 px wide name on a 176 px panel
        // starts at 88 - 20 - 4 = 64.
        this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2 - 4, 3, 4210752);
        // The inventory label sits 94 px above the bottom edge of the panel.
        this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[0]), 8, this.field_147000_g - 96 + 2, 4210752);
    }

    /**
     * Draws the background layer of this container (behind the items).
     */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        // The colour is set to white first, so no tint left over from earlier drawing colours the
        // panel.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(cauldronGuiTextures);
        // Centres the panel on the screen.
        int left = (this.field_146294_l - this.field_146999_f) / 2;
        int top = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(left, top, 0, 0, this.field_146999_f, this.field_147000_g);
        int scaled;

        // The brewFinishTime check keeps the division below from dividing by zero.
        if (this.tileCauldron != null && this.tileCauldron.brewFinishTime > 0)
        {
            // Progress runs from 0 to 38 px: brewTime 100 of 200 gives 19, which is the full 10 px
            // horizontal bar plus 9 px of the vertical one.
            scaled = this.tileCauldron.brewTime * 38 / this.tileCauldron.brewFinishTime;
            int horizontal = scaled;

            if (scaled >= 10)
            {
                horizontal = 10;
            }

            // The right edge stays at x 107 while the bar and its texture source grow leftward.
            this.func_73729_b(left + 107 - horizontal, top + 12, 207 - horizontal, 0, horizontal, 4);

            if (scaled > 10)
            {
                int vertical = scaled - 10;
                this.func_73729_b(left + 94, top + 15, 176, 0, 9, vertical);
            }
        }

        // Bubbles need boiling, at least 100 degrees, some liquid and a client world.
        if (this.tileCauldron.boilingInt > 0 && this.tileCauldron.temperature >= 100 && this.tileCauldron.waterStored > 0 && this.tileCauldron.func_145831_w().field_72995_K)
        {
            scaled = this.tileCauldron.boilingInt;
            // The bubble strip grows upward from top + 43; boilingInt 10 draws rows top + 33 to
            // top + 43, starting from texture v 19.
            this.func_73729_b(left + 83, top + 14 + 29 - scaled, 185, 29 - scaled, 12, scaled);
        }

        // The scale is 0.112 px per degree: 100 degrees gives 11 px, and 500 gives 56.
        int scaledTemp = (int)Math.round(0.112 * this.tileCauldron.temperature);
        this.func_73729_b(left + 17, top + 71 - scaledTemp, 204, 56 - scaledTemp, 13, scaledTemp);
        String degreeString = new Integer(this.tileCauldron.temperature).toString();
        // Three-digit readings start one pixel further left.
        if (this.tileCauldron.temperature < 100) {
        	this.field_146289_q.func_78276_b(I18n.func_135052_a(degreeString + "C",  new Object[0]), left + 15, top + 5, 4210752);
        }
        else {
        	this.field_146289_q.func_78276_b(I18n.func_135052_a(degreeString + "C",  new Object[0]), left + 14, top + 5, 4210752);
        }
        
        if (this.tileCauldron.waterStored > 0) {
        	if (this.tileCauldron.isFluidWater == false) {
		        // Sprites are sampled from the block atlas, so the atlas must be bound first.
		        this.field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);
		        TextureMap texturemap = Minecraft.func_71410_x().func_147117_R();
		        TextureAtlasSprite sprite = texturemap.func_110572_b("brewingplus:blocks/cauldron_water");
		        
		        this.drawTexturedModelRectFromIconWithColor(left + 76, top + 49, sprite, 24, 20, this.tileCauldron.red, this.tileCauldron.green, this.tileCauldron.blue);
		        // The level mask below comes from the GUI texture, so that texture is bound again
		        // here.
		        this.field_146297_k.func_110434_K().func_110577_a(cauldronGuiTextures);
		        
		        // The masks cover the top of the 20 px liquid area with panel background: level 1
		        // hides 12 px, level 2 hides 6, and any other level shows all 20.
		        if (this.tileCauldron.waterStored == 1) {
		        	this.func_73729_b(left + 76, top + 49, 76, 49, 24, 12);
		        }
		        if (this.tileCauldron.waterStored == 2) {
		        	this.func_73729_b(left + 76, top + 49, 76, 49, 24, 6);
		        }
	        }
	        else if (this.tileCauldron.isFluidWater == true && this.tileCauldron.waterStored > 0) {
		        // White, so the water sprite keeps its own colours.
		        GL11.glColor3f(1.0F, 1.0F, 1.0F);
		        this.field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);
		        TextureMap texturemap = Minecraft.func_71410_x().func_147117_R();
		        TextureAtlasSprite sprite = texturemap.func_110572_b("minecraft:blocks/water_still");
		        this.func_175175_a(left + 76, top + 49, sprite, 24, 20);
		        this.field_146297_k.func_110434_K().func_110577_a(cauldronGuiTextures);
		        
		        if (this.tileCauldron.waterStored == 1) {
		        	this.func_73729_b(left + 76, top + 49, 76, 49, 24, 12);
		        }
		        if (this.tileCauldron.waterStored == 2) {
		        	this.func_73729_b(left + 76, top + 49, 76, 49, 24, 6);
		        }
	        }
	        GL11.glColor3f(1.0F, 1.0F, 1.0F);
	        this.field_146297_k.func_110434_K().func_110577_a(cauldronGuiTextures);
	        // The rim is drawn last so it sits over the edge of the liquid.
	        this.func_73729_b(left + 72, top + 61, 176, 59, 32, 13);
        }
    }
    
    /**
     * Draws the sprite stretched over a width by height rectangle, tinted by channel values from 0
     * to 255.
     */
    public void drawTexturedModelRectFromIconWithColor(int xCoord, int yCoord, TextureAtlasSprite textureSprite, int width, int height, int red, int green, int blue)
    {
        // 255 maps to 1.0, and 128 maps to about 0.5.
        float redFloat = red / 255.0f;
        float greenFloat = green / 255.0f;
        float blueFloat = blue / 255.0f;
    	GL11.glColor3f(redFloat, greenFloat, blueFloat);
        Tessellator tess = Tessellator.func_178181_a();
        WorldRenderer worldrenderer = tess.func_178180_c();
        worldrenderer.func_178970_b();
        // Corners go bottom-left, bottom-right, top-right, top-left, each with the sprite's
        // matching min or max U and V.
        worldrenderer.func_178985_a(xCoord, yCoord + height, this.field_73735_i, textureSprite.func_94209_e(), textureSprite.func_94210_h());
        worldrenderer.func_178985_a(xCoord + width, yCoord + height, this.field_73735_i, textureSprite.func_94212_f(), textureSprite.func_94210_h());
        worldrenderer.func_178985_a(xCoord + width, yCoord, this.field_73735_i, textureSprite.func_94212_f(), textureSprite.func_94206_g());
        worldrenderer.func_178985_a(xCoord, yCoord, this.field_73735_i, textureSprite.func_94209_e(), textureSprite.func_94206_g());
        tess.func_78381_a();
        // Resets the tint so later drawing is not coloured.
        GL11.glColor3f(1.0F, 1.0F, 1.0F);
    }
    
    public TextureAtlasSprite getTextureFromName(String whatLookingFor) {
    	Constructor<TextureAtlasSprite>[] theConstructors = (Constructor<TextureAtlasSprite>[]) TextureAtlasSprite.class.getDeclaredConstructors();
    	
    	Constructor<TextureAtlasSprite> constructor = theConstructors[0];
    	constructor.setAccessible(true);
    	System.out.println(constructor.getName());
    	
    	return null;
    	
    	
    }
}
