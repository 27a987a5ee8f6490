/*
 * Draws the cauldron screen on the client from the cauldron fields that the container keeps in
 * sync. The foreground holds the title and the inventory label. The background is layered in
 * order: the GUI texture, the brew progress bar, the bubbles, the temperature bar and its degree
 * label, and then, when a fluid level is set, the fluid icon, masks that hide part of it for lower
 * levels, and a rim on top. Drawing from the block atlas rebinds the texture, so the GUI texture
 * must be bound again before each later GUI-texture draw.
 */
package com.brasalin.brewingPlus.Cauldron;

import com.brasalin.brewingPlus.MainBrewingPlusClass;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiCauldron extends GuiContainer
{
	private static final ResourceLocation cauldronGuiTextures = new ResourceLocation(MainBrewingPlusClass.MODID.toLowerCase(),  "textures/gui/cauldronGui.png");
	private TileEntityCauldron tileCauldron;
	private static final String __OBFID = "CL_00000758";

	public GuiCauldron(InventoryPlayer playerInventory, TileEntityCauldron tileCauldron)
	{
		super(new ContainerCondenser(playerInventory, tileCauldron));
		this.tileCauldron = tileCauldron;
	}

	/**
	 * Draw the foreground layer for the GuiContainer (everything in front of the items)
	 */
	protected void func_146979_b(int mouseX, int mouseY)
	{
		// A custom name is shown as it is; otherwise the name is treated as a translation key.
		String s = this.tileCauldron.func_145818_k_() ? this.tileCauldron.func_145825_b() : I18n.func_135052_a(this.tileCauldron.func_145825_b(), new Object[0]);
		// Centers the title horizontally, then shifts it 4 pixels left.
		this.field_146289_q.func_78276_b(s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 4, 3, 4210752);
		this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[0]), 8, this.field_147000_g - 96 + 2, 4210752);
	}

	/**
	 * Draw the background layer for the GuiContainer (everything behind the items)
	 */
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(cauldronGuiTextures);
		// k and l form the top-left corner of the centered GUI, and every later offset is relative
		// to them.
		int k = (this.field_146294_l - this.field_146999_f) / 2;
		int l = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(k, l, 0, 0, this.field_146999_f, this.field_147000_g);
		int i1;

		//brewTimeRemaining progress bar
		if (this.tileCauldron != null && this.tileCauldron.brewFinishTime > 0)
		{
			// Progress scales to 0 to 38 pixels. The first 10 pixels grow leftward from x+107, and
			// the rest run down a 9-wide vertical bar. For example, brewTime 50 of 100 gives 19,
			// which draws 10 horizontal pixels and 9 vertical ones.
			i1 = this.tileCauldron.brewTime * 38 / this.tileCauldron.brewFinishTime;
			int scaled = i1;
			if (i1 >= 10){
				scaled = 10;
			}

			this.func_73729_b(k + 107 - scaled, l + 12, 207 - scaled, 0, scaled, 4);
			if (i1 > 10){

				scaled = i1-10;

				this.func_73729_b(k + 94, l + 15, 176, 0, 9, scaled);
			}
		}
		
		if (this.tileCauldron.waterStored > 0){
		}

		//Bubbles
		if (this.tileCauldron.boilingInt > 0 && this.tileCauldron.temperature >= 100 && this.tileCauldron.waterStored > 0 && this.tileCauldron.func_145831_w().field_72995_K)
		{
			int bouble = this.tileCauldron.boilingInt;
			// Both the screen y and the texture v are offset by 29 minus the height, so the bubble
			// strip grows upward from a fixed bottom at l+43.
			this.func_73729_b(k + 83, l + 14+ 29-bouble, 185, 29-bouble, 12, bouble);
		}

		//Temperature progress bar
		int scaledTemp = (int) Math.round(0.112 * this.tileCauldron.temperature);

		//bar temp scale
		this.func_73729_b(k + 17, l + 71 - scaledTemp, 204, 56 - scaledTemp, 13, scaledTemp);

		String degreeString = (new Integer(this.tileCauldron.temperature)).toString();
		// Three-digit readings start one pixel further left to fit the space.
		if (this.tileCauldron.temperature < 100){
			this.field_146289_q.func_78276_b(I18n.func_135052_a(degreeString + "C", new Object[0]), k + 15, l + 5, 4210752);
		}

		else{
			this.field_146289_q.func_78276_b(I18n.func_135052_a(degreeString + "C", new Object[0]), k + 14, l + 5, 4210752);
		}

		if (this.tileCauldron.clientWaterLevel > 0)
		{
			// Fluid icons come from the block texture atlas, not the GUI texture.
			this.field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);
			IIcon fluidIcon = blockCauldron.waterIcon;
			IIcon waterIcon = Blocks.field_150355_j.func_149691_a(0, 0);
			// Non-water fluid is drawn from the cauldron's own icon, tinted with the synced red,
			// green and blue.
			if (fluidIcon != null && this.tileCauldron.isFluidWater == false)
			{
				this.drawTexturedModelRectFromIconWithColor(k + 76, l + 49, fluidIcon, 24, 20, this.tileCauldron.red, this.tileCauldron.green, this.tileCauldron.blue);
				
				// The GUI texture is bound again so the masks below copy the empty background over
				// the top of the fluid.
				this.field_146297_k.func_110434_K().func_110577_a(cauldronGuiTextures);
				
				// Level 1 hides the top 12 of 20 pixels and level 2 hides the top 6, so a lower
				// stored amount shows less fluid.
				if (this.tileCauldron.waterStored == 1){
					this.func_73729_b(k + 76, l + 49, 76, 49, 24, 12);
				}
				
				if (this.tileCauldron.waterStored == 2){
					this.func_73729_b(k + 76, l + 49, 76, 49, 24, 6);
				}
				

			}
			else if (this.tileCauldron.isFluidWater == true)
			{
				if (this.tileCauldron.waterStored > 0){
					// Resets the colour so the water icon is drawn without a tint.
					GL11.glColor3f(1F, 1F, 1F);
					this.func_94065_a(k + 76, l + 49, waterIcon, 24, 20);
					this.field_146297_k.func_110434_K().func_110577_a(cauldronGuiTextures);
					if (this.tileCauldron.waterStored == 1){
						this.func_73729_b(k + 76, l + 49, 76, 49, 24, 12);
					}
					if (this.tileCauldron.waterStored == 2){
						this.func_73729_b(k + 76, l + 49, 76, 49, 24, 6);
					}
				}
			}
			
			GL11.glColor3f(1F, 1F, 1F);
			this.field_146297_k.func_110434_K().func_110577_a(cauldronGuiTextures);
			// The 32x13 rim is drawn last so it overlaps the fluid edges.
			this.func_73729_b(k + 72, l + 61,  176, 59, 32, 13);	
			

		}
	}

	/**
	 * Draws a quad textured with the icon, at the GUI's z level, tinted by colour channels given
	 * as 0 to 255. The blend factors set here make the source colour scale the output.
	 */
	public void drawTexturedModelRectFromIconWithColor(int xCoord, int yCoord, IIcon icon, int width, int height, int red, int green, int blue)
	{
		// GL colours take 0 to 1; for example, 255 maps to 1.0 and 128 to about 0.5.
		float redFloat = (red / 255F);
		float greenFloat = (green / 255F);
		float blueFloat = (blue / 255F);
		
		GL11.glColor3f(redFloat, greenFloat, blueFloat);
		GL11.glBlendFunc(GL11.GL_SRC_COLOR, GL11.GL_ZERO);
		
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		// Vertices go bottom-left, bottom-right, top-right, top-left, using the icon's minimum and
		// maximum U and V to map the whole sprite.
		tessellator.func_78374_a(xCoord, yCoord + height, this.field_73735_i, icon.func_94209_e(), icon.func_94210_h());
		tessellator.func_78374_a(xCoord + width, yCoord + height, this.field_73735_i, icon.func_94212_f(), icon.func_94210_h());
		tessellator.func_78374_a(xCoord + width, yCoord, this.field_73735_i, icon.func_94212_f(), icon.func_94206_g());
		tessellator.func_78374_a(xCoord, yCoord, this.field_73735_i, icon.func_94209_e(), icon.func_94206_g());
		tessellator.func_78381_a();
		
		// Resets the colour to white so later draws are not tinted.
		GL11.glColor3f(1F, 1F, 1F);
	}
}
