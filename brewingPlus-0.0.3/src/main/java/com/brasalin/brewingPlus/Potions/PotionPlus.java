/*
 * Drinkable potion item whose effects and tint are kept in the stack's NBT tag. addPotionEffects
 * writes three parallel lists (effect IDs, amplifiers, durations) plus Red, Green and Blue shorts
 * into a new compound. getEffects reads those lists back and pairs them by index into PotionEffect
 * objects. Drinking starts in func_77659_a, which begins using the stack for func_77626_a's count,
 * and ends in func_77654_b, which applies the decoded effects only when world.field_72995_K is
 * false. The client render methods use getEffects as a check that the tag is well formed, then
 * glint and tint only render pass 0.
 */
package com.brasalin.brewingPlus.Potions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionPlus extends Item
{
    private static final String __OBFID = "CL_00000055";

    /**
     * With several passes, func_82790_a tints only pass 0 and hasEffect glints only pass 0, so any
     * other pass is drawn plain.
     */
    @SideOnly(Side.CLIENT)
    public boolean requiresMultipleRenderPasses()
    {
        return true;
    }

    /**
     * The action shown while using this item
     */
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.DRINK;
    }

    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        // Starts using the stack for func_77626_a(stack), which is 32, so drinking finishes after
        // that count; the stack returned is whatever the superclass method returns.
        player.func_71008_a(stack, this.func_77626_a(stack));
        return super.func_77659_a(stack, world, player);
    }

    /**
     * How long it takes to use or consume an item
     */
    public int func_77626_a(ItemStack stack)
    {
        return 32;
    }

    /**
     * Called when the player finishes drinking: applies the stored effects and hands back an empty bottle
     */
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
    {
        // The stack size drops before any effect is applied, and only when
        // player.field_71075_bZ.field_75098_d is false; the same flag below also decides whether
        // an empty bottle is handed out.
        if (!player.field_71075_bZ.field_75098_d)
        {
            --stack.field_77994_a;
        }

        if (!world.field_72995_K)
        {
        	// The cast works because getEffects builds an ArrayList or returns null; casting null
        	// is allowed, and the null check that follows guards the iteration.
        	ArrayList<PotionEffect> list = (ArrayList<PotionEffect>) this.getEffects(stack);
        	
        	if(this.getEffects(stack) != null)
        	{
        		Iterator iterator = list.iterator();
        		
        		while (iterator.hasNext())
                {
        		    PotionEffect potionEffect = (PotionEffect)iterator.next();
        		    
        		    if(potionEffect != null)
        		    {
        		    	System.out.println(potionEffect);
            		    player.func_70690_d(potionEffect);
        		    }
                }
        	}
        }

        if (!player.field_71075_bZ.field_75098_d)
        {
            // When the last item is used up, the returned bottle stack takes its place; otherwise
            // the smaller stack is kept and the bottle goes into field_71071_by instead.
            if (stack.field_77994_a <= 0)
            {
                return new ItemStack(Items.field_151069_bo);
            }

            player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
        }

        return stack;
    }
    
    /**
     * Returns null unless the stack has a tag containing all three of effects, amplifiers and
     * PotionTimes. Each list is read as compounds, with effect and amplifier as shorts and time as
     * an int, matching what addPotionEffects writes. Entries are paired by position, so the lists
     * must have equal length; on a mismatch an error line is printed and null is returned.
     */
    public List getEffects(ItemStack item)
    {
        if(item.func_77942_o() && item.func_77978_p().func_74764_b("effects") && item.func_77978_p().func_74764_b("amplifiers") && item.func_77978_p().func_74764_b("PotionTimes"))
        {
        	NBTTagCompound nbtc = item.func_77978_p();
            NBTTagList NBTEffectList = nbtc.func_150295_c("effects", Constants.NBT.TAG_COMPOUND);
            ArrayList<Integer> effectIDs = new ArrayList<Integer>();

            for (int i = 0; i < NBTEffectList.func_74745_c(); ++i)
            {
                NBTTagCompound compound1 = NBTEffectList.func_150305_b(i);
                int s = compound1.func_74765_d("effect");
                effectIDs.add(i, s);
                
                if(s == 0)
                	System.out.println("Error!!");
            }
            
            NBTTagList amplifiers = nbtc.func_150295_c("amplifiers", Constants.NBT.TAG_COMPOUND); 
            ArrayList<Integer> amplifierList = new ArrayList<Integer>();

            for (int i = 0; i < amplifiers.func_74745_c(); ++i)
            {
                NBTTagCompound compound1 = amplifiers.func_150305_b(i);
                int s = compound1.func_74765_d("amplifier");
                amplifierList.add(i, s);
            }
            
            NBTTagList potionTimes = nbtc.func_150295_c("PotionTimes", Constants.NBT.TAG_COMPOUND);
            ArrayList<Integer> timeList = new ArrayList<Integer>();
            
            for (int i = 0; i < potionTimes.func_74745_c(); ++i)
            {
                NBTTagCompound compound1 = potionTimes.func_150305_b(i);
                int s = compound1.func_74762_e("time");
                timeList.add(i, s);
            }
            
            if(effectIDs.size() == amplifierList.size() && effectIDs.size() == timeList.size())
            {
            	ArrayList<PotionEffect> effectsToReturn = new ArrayList<PotionEffect>();
            	
            	// Example: effects [1, 5], amplifiers [0, 1] and times [600, 200] give
            	// PotionEffect(1, 600, 0) and PotionEffect(5, 200, 1), in that order.
            	for(int i = 0; i < effectIDs.size(); i++)
            	{
            		int effectID = effectIDs.get(i);
            		int duration = timeList.get(i);
            		int amp = amplifierList.get(i);
            		
            		PotionEffect theEffect = new PotionEffect(effectID, duration, amp);
            		effectsToReturn.add(theEffect);
            	}
            	
            	return effectsToReturn;
            }
            else
            {
            	System.out.println("ERROR LOADING POTIONS!!! REPORT THIS BUG!!!");
            }
        }

        return null;
    }

    /**
     * The compound is built fresh and holds only these keys before it is handed to func_77982_d;
     * the same stack object is returned. Effect IDs and amplifiers are stored as shorts and
     * durations as ints, and r, g and b as the shorts that func_82790_a reads back.
     */
    public ItemStack addPotionEffects(ItemStack item, ArrayList<PotionEffect> potionEffects, int r, int g, int b)
    {
    	NBTTagCompound compound = new NBTTagCompound();
    	NBTTagList effects = new NBTTagList();
    	
        for(int i = 0; i < potionEffects.size(); i++)
        {
        	NBTTagCompound nbttagcompound1 = new NBTTagCompound();
        	nbttagcompound1.func_74777_a("effect", (short)potionEffects.get(i).func_76456_a());
        	effects.func_74742_a(nbttagcompound1);
        	
        	if(potionEffects.get(i).func_76456_a() == 0)
        		System.out.println("Error!!");
        }
        
        compound.func_74782_a("effects", effects);
    	NBTTagList particalList = new NBTTagList();
    	
        for(int i = 0; i < potionEffects.size(); i++)
        {
        	NBTTagCompound nbttagcompound1 = new NBTTagCompound();
        	nbttagcompound1.func_74777_a("amplifier", (short)potionEffects.get(i).func_76458_c());
        	particalList.func_74742_a(nbttagcompound1);
        }
        
        compound.func_74782_a("amplifiers", particalList);
        
    	NBTTagList timeList = new NBTTagList();
    	
        for(int i = 0; i < potionEffects.size(); i++)
        {
        	NBTTagCompound nbttagcompound1 = new NBTTagCompound();
        	nbttagcompound1.func_74768_a("time", potionEffects.get(i).func_76459_b());
        	timeList.func_74742_a(nbttagcompound1);
        }
        
        compound.func_74782_a("PotionTimes", timeList);
        compound.func_74777_a("Red", (short)r);
        compound.func_74777_a("Green", (short)g);
        compound.func_74777_a("Blue", (short)b);
        
        item.func_77982_d(compound);
    	
    	return item;
    }

    /**
     * The glint shows only on pass 0 and only when getEffects decodes a non-null list, so a stack
     * whose lists differ in length gets none.
     */
    @SideOnly(Side.CLIENT)
    public boolean hasEffect(ItemStack stack, int pass)
    {
        if (this.getEffects(stack) != null && pass == 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Pass 0 of a stack with decodable effects gets the stored colour. The three channels are
     * formatted as two hex digits each and parsed as one number: red 255, green 0 and blue 128
     * give "ff0080", which is 0xFF0080. The tag is read only after getEffects succeeded, so it
     * exists here.
     */
    @SideOnly(Side.CLIENT)
    public int func_82790_a(ItemStack stack, int renderPass)
    {
    	boolean hasEffects = this.getEffects(stack) != null;
    	
        if (renderPass == 0 && hasEffects)
        {
        	NBTTagCompound compound = stack.func_77978_p();
			int red = compound.func_74765_d("Red");
			int green = compound.func_74765_d("Green");
			int blue = compound.func_74765_d("Blue");
			
			String hexColor = String.format("%02x%02x%02x", red, green, blue);
			return Integer.parseInt(hexColor, 16);
        }
        else
        {
            // 0xFFFFFF is white, which leaves other passes and stacks without valid effects
            // untinted.
            return Integer.parseInt("FFFFFF", 16);
        }
    }
}
