/*
 * Server-side container for the cauldron's inventory, and the client-side receiver of its state.
 * The constructor lays out 39 slots: cauldron slots 0 to 2, then the player's 27 main slots, then
 * the 9 hotbar slots. Nine tile fields travel as ids 0 to 8. func_75132_a sends all of them to a
 * new listener, func_75142_b sends only those changed since the last check, and func_75137_b
 * writes them back into the client's tile. Shift-clicks go through func_82846_b, which sends
 * recognised ingredients into cauldron slot 1.
 */
package com.brasalin.brewingPlus.Cauldron;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ContainerCauldron extends Container
{
    /**
     * Every synced value is read from this tile, and on the client it is written back into the
     * same tile.
     */
    private TileEntityCauldron tileCauldron;
    private int lastCookTime;
    private int lastBurnTime;
    /**
     * Tile values as of the previous change check; they start at 0 or false and are refreshed at
     * the end of func_75142_b.
     */
    private int lastBoil;
    private int lastTemp;
    private int lastWater;
    private int lastItemBurnTime;
    private int lastRed;
    private int lastGreen;
    private int lastBlue;
    private int lastBrewTime;
    private int lastFinishTime;
    private boolean lastFluidWater;
    private static final String __OBFID = "CL_00001748";

    public ContainerCauldron(InventoryPlayer playerInventory, TileEntityCauldron tileCauldron)
    {
        this.tileCauldron = tileCauldron;
        this.func_75146_a(new Slot(tileCauldron, 0, 44, 15));
        this.func_75146_a(new Slot(tileCauldron, 1, 108, 6));
        this.func_75146_a(new Slot(tileCauldron, 2, 125, 35));
        int row;

        // The main inventory takes container slots 3 to 29; for example, row 1, column 2 uses
        // player index 20 and container index 14, at pixel (44, 102).
        for (row = 0; row < 3; ++row)
        {
            for (int column = 0; column < 9; ++column)
            {
                this.func_75146_a(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }

        // Hotbar player indices 0 to 8 become container slots 30 to 38, on one row at y 142.
        for (row = 0; row < 9; ++row)
        {
            this.func_75146_a(new Slot(playerInventory, row, 8 + row * 18, 142));
        }
    }

    /**
     * Adds the given listener and sends it the current values.
     */
    @Override
    public void func_75132_a(ICrafting listener)
    {
        super.func_75132_a(listener);
        // These ids must match the ones func_75142_b sends and func_75137_b decodes; shifting one
        // would write a value into the wrong tile field.
        listener.func_71112_a(this, 0, this.tileCauldron.brewTime);
        listener.func_71112_a(this, 1, this.tileCauldron.boilingInt);
        listener.func_71112_a(this, 2, this.tileCauldron.temperature);
        listener.func_71112_a(this, 3, this.tileCauldron.waterStored);
        listener.func_71112_a(this, 4, this.tileCauldron.red);
        listener.func_71112_a(this, 5, this.tileCauldron.green);
        listener.func_71112_a(this, 6, this.tileCauldron.blue);
        listener.func_71112_a(this, 7, this.tileCauldron.brewFinishTime);
        // The channel carries only ints, so the flag is sent as 1 or 0.
        listener.func_71112_a(this, 8, getIntFromBoolean(this.tileCauldron.isFluidWater));
    }

    /**
     * Looks for changes made in the container, sends them to every listener.
     */
    @Override
    public void func_75142_b()
    {
        super.func_75142_b();

        for (int i = 0; i < this.field_75149_d.size(); ++i)
        {
            ICrafting icrafting = (ICrafting)this.field_75149_d.get(i);

            // Each value is sent only when it differs from its snapshot, so an unchanged cauldron
            // sends nothing.
            if (lastBrewTime != this.tileCauldron.brewTime)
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
            
            if (this.lastFluidWater != this.tileCauldron.isFluidWater)
            {
                icrafting.func_71112_a(this, 8, getIntFromBoolean(this.tileCauldron.isFluidWater));
            }
        }

        // Snapshots are refreshed after the loop, not inside it; refreshing per listener would
        // leave every listener after the first without the change.
        this.lastBoil = this.tileCauldron.boilingInt;
        this.lastTemp = this.tileCauldron.temperature;
        this.lastWater = this.tileCauldron.waterStored;
        this.lastRed = this.tileCauldron.red;
        this.lastGreen = this.tileCauldron.green;
        this.lastBlue = this.tileCauldron.blue;
        this.lastBrewTime = this.tileCauldron.brewTime;
        this.lastFinishTime = this.tileCauldron.brewFinishTime;
        this.lastFluidWater = this.tileCauldron.isFluidWater;
    }

    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int data)
    {
        // Ids outside 0 to 8 match no branch and are ignored.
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

        if (id == 8)
        {
        	// Only 1 reads as true, which matches getIntFromBoolean.
        	this.tileCauldron.isFluidWater = getBooleanFromInt(data);
        }
    }

    public boolean func_75145_c(EntityPlayer player)
    {
        // The tile decides whether the player may keep using this container.
        return this.tileCauldron.func_70300_a(player);
    }

    /**
     * Take a stack from the specified inventory slot.
     */
    public ItemStack func_82846_b(EntityPlayer player, int index)
    {
        ItemStack itemstack = null;
        // Index is a container slot from 0 to 38, laid out as in the constructor.
        Slot slot = (Slot)this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d())
        {
            ItemStack slotStack = slot.func_75211_c();
            // The untouched copy is what gets returned, and it is compared with the remainder to
            // see how much moved.
            itemstack = slotStack.func_77946_l();

            // Cauldron slot 2 empties into player slots 3 to 38, and the reverse flag fills from
            // the hotbar end first.
            if (index == 2)
            {
                if (!this.func_75135_a(slotStack, 3, 39, true))
                {
                    return null;
                }

                // The slot gets the remainder and the original copy, so it can act on the amount
                // taken.
                slot.func_75220_a(slotStack, itemstack);
            }
            else if (index != 1 && index != 0)
            {
                // From any player slot, a stack the recipe handler accepts as an ingredient can go
                // only to slot 1, because the end bound 2 is exclusive; slot 0 never receives
                // shift-clicks.
                if (brewingRecipeHandler.brewing().isIngredient(slotStack.func_77973_b()))
                {
                    if (!this.func_75135_a(slotStack, 1, 2, false))
                    {
                        return null;
                    }
                }
                else if (index >= 3 && index < 30)
                {
                    if (!this.func_75135_a(slotStack, 30, 39, false))
                    {
                        return null;
                    }
                }
                else if (index >= 30 && index < 39 && !this.func_75135_a(slotStack, 3, 30, false))
                {
                    return null;
                }
            }
            else if (!this.func_75135_a(slotStack, 3, 39, false))
            {
                return null;
            }

            // A fully merged stack leaves the slot empty; otherwise the slot is marked changed so
            // its new count is synced.
            if (slotStack.field_77994_a == 0)
            {
                slot.func_75215_d(null);
            }
            else
            {
                slot.func_75218_e();
            }

            // Equal counts mean nothing moved, which is reported as null.
            if (slotStack.field_77994_a == itemstack.field_77994_a)
            {
                return null;
            }

            // Runs the slot's pickup handling for the player with the stack that remains.
            slot.func_82870_a(player, slotStack);
        }

        return itemstack;
    }
    
    /**
     * Encodes the flag for the int-only sync channel: true becomes 1 and false becomes 0.
     */
    int getIntFromBoolean(boolean bool) {
		if (bool == true) {
			return 1;
		}
		else {
			return 0;
		}
	}
	
	/**
	 * Any value but 1, such as 0 or 2, decodes as false.
	 */
	boolean getBooleanFromInt(int integer) {
		if (integer == 1) {
			return true;
		}
		else {
			return false;	
		}
	}
}
