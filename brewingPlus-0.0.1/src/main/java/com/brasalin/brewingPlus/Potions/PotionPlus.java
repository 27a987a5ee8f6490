/*
 * Defines a drinkable item whose effects and colour live entirely in the stack's NBT tag.
 * addPotionEffects writes three parallel lists (effect ids, amplifiers, times) plus Red, Green and
 * Blue shorts. getEffects reads those lists back by index into PotionEffect objects, returning
 * null when any key is missing or the list lengths differ. func_77654_b applies the decoded
 * effects and hands back an Items.field_151069_bo stack. The client methods use the same null test
 * to pick the overlay icon and its tint for render pass 0.
 */
package com.brasalin.brewingPlus.Potions;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;

public class PotionPlus extends Item
{;

    /** The texture of the potion bottle. */
    @SideOnly(Side.CLIENT)
    public IIcon potionTexture;
    @SideOnly(Side.CLIENT)
    private IIcon potionOverlay;
    private static final String __OBFID = "CL_00000055";

    // Registers the bottle and overlay icons.
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.potionTexture = iconRegister.func_94245_a("potion_bottle_drinkable");
        this.potionOverlay = iconRegister.func_94245_a("potion_overlay");
    }

    // The item is rendered in multiple passes (bottle and coloured overlay).
    @SideOnly(Side.CLIENT)
    public boolean func_77623_v()
    {
        return true;
    }

    // Returns an EnumAction describing what this item does when used.
    public EnumAction func_77661_b(ItemStack itemStack)
    {
        return EnumAction.drink;
    }

    /**
     * Starts using the item when right clicked.
     *
     * @param itemStack The Item Stack.
     * @param world A world.
     * @param player A player.
     * @return The item stack.
     */
    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
    {
        // Passes the stack and the fixed 32 from func_77626_a to the player, so changing that
        // method changes the duration used here.
        player.func_71008_a(itemStack, this.func_77626_a(itemStack));
        return super.func_77659_a(itemStack, world, player);
    }

    // how long to use, in ticks
    public int func_77626_a(ItemStack ItemStack)
    {
        return 32;
    }

    public boolean func_77648_a(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ){
    	return false;
    }
    
    public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer player)
    {
        // The count is lowered before effects are read; getEffects works only from the NBT tag, so
        // a stack reduced to 0 still yields its effects below.
        if (!player.field_71075_bZ.field_75098_d)
        {
            --itemStack.field_77994_a;
        }

        // Effects are applied only when world.field_72995_K is false, while the count and item
        // changes around this block happen in both cases.
        if (!world.field_72995_K)
        {
        	ArrayList<PotionEffect> effects = (ArrayList<PotionEffect>) getEffects(itemStack);
            // Null means missing keys or mismatched lengths; a valid but empty list skips the loop
            // and applies nothing.
            if(getEffects(itemStack)!=null)
            {
            	Iterator potioneffect = effects.iterator();
            	
                while(potioneffect.hasNext())
				{
                	PotionEffect p = (PotionEffect) potioneffect.next();
                	
		            if(p!=null)
		            {
		            	System.out.println(p);
		            	// Each PotionEffect was built by this call to getEffects, so the objects
		            	// handed to the player are not shared with any other caller.
		            	player.func_70690_d(p);
		            }
				}
            }
        }
        if (!player.field_71075_bZ.field_75098_d)
        {
            // With the flag false, a count at or below 0 swaps the whole stack for a new
            // Items.field_151069_bo stack; otherwise one is added through func_70441_a and the
            // reduced stack is returned.
            if (itemStack.field_77994_a <= 0)
            {
                return new ItemStack(Items.field_151069_bo);
            }

            player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
        }

        return itemStack;
    }

    /**
     * Rebuilds effects from the three parallel NBT lists written by addPotionEffects, joining
     * entry i of each list into one PotionEffect; the result is a new list on every call.
     */
    public List getEffects(ItemStack itemStack)
    {
        // All three keys must be present; a stack with no tag, or with only some of the keys,
        // gives null, which every caller here treats as having no effects.
        if (itemStack.func_77942_o() && itemStack.func_77978_p().func_74764_b("effects") && itemStack.func_77978_p().func_74764_b("amplifiers") && itemStack.func_77978_p().func_74764_b("PotionTimes"))
        {
    		NBTTagCompound nbtc = itemStack.func_77978_p();
    		NBTTagList NBTEffectList = nbtc.func_150295_c("effects", Constants.NBT.TAG_COMPOUND);
    		
    		ArrayList<Integer> effectIDs = new ArrayList<Integer>();
    		
    		for(int i=0; i<NBTEffectList.func_74745_c(); i++)
    		{
    			NBTTagCompound tag2 = NBTEffectList.func_150305_b(i);
    			// Ids are read with the short getter, matching how addPotionEffects writes them; a
    			// stored 0 is printed but still kept in the list.
    			int value = tag2.func_74765_d("effect");
    			effectIDs.add(i, value);
    			
    			if(value==0){
    				System.out.println("Error!!");
    			}
    		}
    		
    		NBTTagList tag2List = nbtc.func_150295_c("amplifiers", Constants.NBT.TAG_COMPOUND);
    		ArrayList<Integer> amplifiers = new ArrayList<Integer>();
    		
    		for(int i=0; i<tag2List.func_74745_c(); i++)
    		{
    			NBTTagCompound tag2 = tag2List.func_150305_b(i);
    			int value = tag2.func_74765_d("amplifier");
    			amplifiers.add(i, value);
    		}
    		
    		NBTTagList potionTimeNBT = nbtc.func_150295_c("PotionTimes", Constants.NBT.TAG_COMPOUND);
    		ArrayList<Integer> potionTimes = new ArrayList<Integer>();
    		
    		for(int i=0; i<potionTimeNBT.func_74745_c(); i++)
    		{
    			NBTTagCompound tag2 = potionTimeNBT.func_150305_b(i);
    			// Times are read as ints, unlike ids and amplifiers, mirroring the int write in
    			// addPotionEffects.
    			int value = tag2.func_74762_e("time");
    			potionTimes.add(i, value);
    		}
    		
        	// Example: ids [1,5], amplifiers [0,1], times [3600,1800] give
        	// PotionEffect(1,3600,0,false) and PotionEffect(5,1800,1,false); lengths 2, 2 and 1
        	// would instead print the message and return null.
        	if(effectIDs.size() == amplifiers.size() && effectIDs.size() == potionTimes.size())
    		{
    			ArrayList<PotionEffect> effectsToReturn = new ArrayList<PotionEffect>();
    			for(int i=0; i<effectIDs.size(); i++)
    			{
    				int effectID = effectIDs.get(i);
    				int potionLength = potionTimes.get(i);
    				int amp = amplifiers.get(i);
    				
    				PotionEffect theEffect = new PotionEffect(effectID, potionLength, amp, false);
    				effectsToReturn.add(theEffect);
    			}
    			return effectsToReturn;
    		}
    		else
    		{
    			System.out.println("ERROR LOADING POTIONS!!! REPORT THIS BUG!!!");
    			return null;
    		}
        }
        else
        {
        	return null;
        }
    }

    /**
     * Builds a new compound from scratch, sets it on the given stack and returns that same stack.
     * The lists are written in input order so getEffects can rejoin them by index. An empty input
     * writes three empty lists, which read back as an empty, non-null list.
     */
    public ItemStack addPotionEffects(ItemStack stack, ArrayList<PotionEffect> potionEffectList, int r, int g, int b)
    {
    	NBTTagCompound nbt = new NBTTagCompound();
    	
    	
    	NBTTagList tag = new NBTTagList();
		for(int i=0; i<potionEffectList.size(); i++)
		{
			
			NBTTagCompound tag2 = new NBTTagCompound();
			// Id and amplifier are narrowed to short because getEffects reads them back with the
			// short getter.
			tag2.func_74777_a("effect", (short) potionEffectList.get(i).func_76456_a());
			tag.func_74742_a(tag2);
			if(potionEffectList.get(i).func_76456_a()==0){
				System.out.println("Error!!");
			}
		}
		nbt.func_74782_a("effects", tag);
    	
		NBTTagList tag2 = new NBTTagList();
		for(int i=0; i<potionEffectList.size(); i++)
		{
			
			NBTTagCompound tag3 = new NBTTagCompound();
			tag3.func_74777_a("amplifier", (short) potionEffectList.get(i).func_76458_c());
			tag2.func_74742_a(tag3);
		}
		nbt.func_74782_a("amplifiers", tag2);
		
		NBTTagList potionTimes = new NBTTagList();
		for(int i=0; i<potionEffectList.size(); i++)
		{
			
			NBTTagCompound tag4 = new NBTTagCompound();
			tag4.func_74768_a("time", potionEffectList.get(i).func_76459_b());
			potionTimes.func_74742_a(tag4);
		}
		nbt.func_74782_a("PotionTimes", potionTimes);
		
    	// The colour is chosen by the caller, independent of the effects, and is read only by
    	// getColoured.
    	nbt.func_74777_a("Red", (short) r);
    	nbt.func_74777_a("Green", (short) g);
    	nbt.func_74777_a("Blue", (short) b);
    	stack.func_77982_d(nbt);

        return stack;
    }

    // Return whether this item has a potion effect.
    @SideOnly(Side.CLIENT)
    public boolean hasEffect(ItemStack itemStack, int pass)
    {
        // Only pass 0 of a stack with a readable effects tag reports true.
        if(getEffects(itemStack)!=null && pass==0)
        	return true;
        else
        	return false;
    }
    
    public IIcon getIcon(ItemStack stack, int pass)
    {
    	// Pass 0 with effects draws potionOverlay, which func_82790_a tints; every other case,
    	// including pass 1, draws potionTexture.
    	boolean coloured = this.getEffects(stack)!=null && pass == 0;
    	if(coloured)
    		return this.potionOverlay;
    	else
    		return this.potionTexture;
    }

    @SideOnly(Side.CLIENT)
    public int func_82790_a(ItemStack stack, int pass)
    {
        boolean coloured = this.getEffects(stack)!=null;

        if (pass == 0 && coloured)
        {
        	return getColoured(stack, pass);
        }
        else
        {
            // 0xFFFFFF (16777215) leaves the icon untinted, for pass 1 and for stacks without
            // effects.
            return Integer.parseInt("FFFFFF", 16);
        }
    }

	// Builds an RGB colour from the stored Red, Green and Blue values.
	private int getColoured(ItemStack stack, int pass) {
		// Reached only after getEffects returned non-null, so the tag exists here; a missing
		// colour key reads as 0.
		NBTTagCompound compound = stack.func_77978_p();
		int red = compound.func_74765_d("Red");
		int green = compound.func_74765_d("Green");
		int blue = compound.func_74765_d("Blue");
		
		// Each component becomes two hex digits: Red 255, Green 128, Blue 0 gives "ff8000", which
		// parses to 0xFF8000 = 16744448.
		String hexColor = String.format("%02x%02x%02x", red, green, blue);
		return Integer.parseInt(hexColor, 16);
	}
}
