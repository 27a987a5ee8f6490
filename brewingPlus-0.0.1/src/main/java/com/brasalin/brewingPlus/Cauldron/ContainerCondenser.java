/*
 * Defines the slot layout and server-to-client sync for the cauldron screen: three cauldron slots
 * (0 to 2), then 27 main-inventory slots (3 to 29), then 9 hotbar slots (30 to 38). On the server,
 * each tick compares eight cauldron values against cached copies and sends only changed ones,
 * keyed by ids 0 to 7. On the client, func_75137_b writes each id back into the same cauldron
 * field, so the send order and the receive switch must stay matched. Shift-clicks route stacks
 * between these slot ranges by slot number.
 */
package com.brasalin.brewingPlus.Cauldron;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerCondenser extends Container
{
	private TileEntityCauldron tileCauldron;
	private int lastCookTime;
	private int lastBurnTime;
	private int lastBoil;
	private int lastTemp;
	private int lastWater;
	private int lastItemBurnTime;
	private int lastRed;
	private int lastGreen;
	private int lastBlue;
	private int lastBrewTime;
	private int lastFinishTime;
	private static final String __OBFID = "CL_00001748";

	/**
	 * Slot order fixes the container indices used by func_82846_b: for example, row i=1, column
	 * j=4 maps to player inventory index 4+9+9=22 at pixel (80, 102). Hotbar indices 0 to 8 come
	 * last, at y=142.
	 */
	public ContainerCondenser(InventoryPlayer playerInventory, TileEntityCauldron tileCauldron)
	{
		this.tileCauldron = tileCauldron;
		this.func_75146_a(new Slot(tileCauldron, 0, 44, 15));
		this.func_75146_a(new Slot(tileCauldron, 1, 108, 6));
		this.func_75146_a(new Slot(tileCauldron, 2, 125, 35));
		int i;

		for (i = 0; i < 3; ++i)
		{
			for (int j = 0; j < 9; ++j)
			{
				this.func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}

		for (i = 0; i < 9; ++i)
		{
			this.func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 142));
		}
	}

	@Override
	public void func_75132_a(ICrafting listener)
	{
		// Sends all eight values once to a newly attached listener so its screen starts in full
		// sync; later ticks send only changes.
		super.func_75132_a(listener);
		listener.func_71112_a(this, 0, this.tileCauldron.brewTime);
		listener.func_71112_a(this, 1, this.tileCauldron.boilingInt);
		listener.func_71112_a(this, 2, this.tileCauldron.temperature);
		listener.func_71112_a(this, 3, this.tileCauldron.waterStored);
		listener.func_71112_a(this, 4, this.tileCauldron.red);
		listener.func_71112_a(this, 5, this.tileCauldron.green);
		listener.func_71112_a(this, 6, this.tileCauldron.blue);
		listener.func_71112_a(this, 7, this.tileCauldron.brewFinishTime);
	}

	/**
	 * Looks for changes made in the container, sends them to every listener.
	 */
	@Override
	public void func_75142_b()
	{
		super.func_75142_b();

		// Cached values are updated only after the loop, so every listener sees the same change in
		// the same tick.
		for (int i = 0; i < this.field_75149_d.size(); ++i)
		{
			ICrafting icrafting = (ICrafting)this.field_75149_d.get(i);

			if (this.lastBrewTime != this.tileCauldron.brewTime)
			{
				icrafting.func_71112_a(this, 0, this.tileCauldron.brewTime);
			}

			if (this.tileCauldron.boilingInt != this.lastBoil)
			{
				icrafting.func_71112_a(this, 1, this.tileCauldron.boilingInt);
			}

			if (this.lastTemp != this.tileCauldron.temperature)
			{
				icrafting.func_71112_a(this, 2, this.tileCauldron.temperature);
			}

			if (this.lastWater != this.tileCauldron.waterStored)
			{
				icrafting.func_71112_a(this, 3, this.tileCauldron.waterStored);
			}
			if (this.lastRed != this.tileCauldron.red)
			{
				icrafting.func_71112_a(this, 4, this.tileCauldron.red);
			}
			if (this.lastGreen != this.tileCauldron.green)
			{
				icrafting.func_71112_a(this, 5, this.tileCauldron.green);
			}
			if (this.lastBlue != this.tileCauldron.blue)
			{
				icrafting.func_71112_a(this, 6, this.tileCauldron.blue);
			}
			if (this.lastFinishTime != this.tileCauldron.brewFinishTime)
			{
				icrafting.func_71112_a(this, 7, this.tileCauldron.brewFinishTime);
			}
		}

		// Caching after sending means a value that stays the same is not resent, while one that
		// flips back to its old value is still caught.
		this.lastBoil = this.tileCauldron.boilingInt;
		this.lastTemp = this.tileCauldron.temperature;
		this.lastWater = this.tileCauldron.waterStored;
		this.lastRed = this.tileCauldron.red;
		this.lastGreen = this.tileCauldron.green;
		this.lastBlue = this.tileCauldron.blue;
		this.lastBrewTime = this.tileCauldron.brewTime;
		this.lastFinishTime = this.tileCauldron.brewFinishTime;
	}

	@SideOnly(Side.CLIENT)
	public void func_75137_b(int id, int data)
	{
		// Ids match those sent from the server; an id outside 0 to 7 is ignored.
		if (id == 0)
		{
			this.tileCauldron.brewTime = data;
		}
		if (id == 1)
		{
			this.tileCauldron.boilingInt = data;
		}
		if (id == 2)
		{
			this.tileCauldron.temperature = data;
		}
		if (id == 3)
		{
			this.tileCauldron.waterStored = data;
		}
		if (id == 4)
		{
			this.tileCauldron.red = data;
		}
		if (id == 5)
		{
			this.tileCauldron.green = data;
		}
		if (id == 6)
		{
			this.tileCauldron.blue = data;
		}
		if (id == 7)
		{
			this.tileCauldron.brewFinishTime = data;
		}
	}

	public boolean func_75145_c(EntityPlayer player)
	{
		// Delegates the reach or permission check to the cauldron inventory.
		return this.tileCauldron.func_70300_a(player);
	}

	/**
	 * Take a stack from the specified inventory slot.
	 */
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		// Returns null when nothing moved; otherwise it returns a copy of the stack as it was
		// before the move, which the caller compares to decide whether to repeat the transfer.
		ItemStack itemstack = null;
		Slot slot = (Slot)this.field_75151_b.get(index);

		if (slot != null && slot.func_75216_d())
		{
			ItemStack itemstack1 = slot.func_75211_c();
			// The copy keeps the original count so the size check further down can tell whether
			// anything merged.
			itemstack = itemstack1.func_77946_l();

			if (index == 2)
			{
				// Slot 2 moves to the player range 3 to 38, and the final flag fills that range
				// from its end, hotbar first.
				if (!this.func_75135_a(itemstack1, 3, 39, true))
				{
					return null;
				}

				slot.func_75220_a(itemstack1, itemstack);
			}
			else if (index != 1 && index != 0)
			{
				// Player-inventory stacks that are ingredients go only to slot 1, since the end
				// bound 2 is exclusive; other stacks swap between the main inventory and the
				// hotbar.
				if (brewingRecipeHandler.brewing().isIngredient(itemstack1.func_77973_b()))
				{
					if (!this.func_75135_a(itemstack1, 1, 2, false))
					{
						return null;
					}
				}
				else if (index >= 3 && index < 30)
				{
					if (!this.func_75135_a(itemstack1, 30, 39, false))
					{
						return null;
					}
				}
				else if (index >= 30 && index < 39 && !this.func_75135_a(itemstack1, 3, 30, false))
				{
					return null;
				}
			}
			else if (!this.func_75135_a(itemstack1, 3, 39, false))
			{
				return null;
			}

			// An emptied source slot is cleared rather than left holding a zero-size stack.
			if (itemstack1.field_77994_a == 0)
			{
				slot.func_75215_d(null);
			}
			else
			{
				slot.func_75218_e();
			}

			// An unchanged count means no target had room, so null ends the transfer.
			if (itemstack1.field_77994_a == itemstack.field_77994_a)
			{
				return null;
			}

			slot.func_82870_a(player, itemstack1);
		}

		return itemstack;
	}
}
