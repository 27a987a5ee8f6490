/*
 * Runs a brewing cauldron block entity on each tick and keeps a copy of its state on the other
 * side through an update packet. Each tick, func_73660_a refills from slot 0 and counts brew time
 * for the ingredient in slot 1. Through startBrewing and addEffectsForIngredient, each finished
 * ingredient adds its effect, color and goop to the brew, and once the brew is strong,
 * addNegitiveEffectsWithGoop spends the goop total on random bad effects. A single bottle in slot
 * 2 is then swapped for a potion that carries both effect lists, or for an Items.field_151068_bn
 * stack while the brew is still plain. Temperature climbs while hasHeat finds the required block
 * below and falls otherwise, and it limits which ingredients can brew. Effects, color, water and
 * temperature are saved by func_145841_b and restored by func_145839_a, while func_145844_m and
 * onDataPacket carry color, water and boiling state.
 */
package com.brasalin.brewingPlus.Cauldron;

import com.brasalin.brewingPlus.MainBrewingPlusClass;
import com.brasalin.brewingPlus.Potions.PotionPlus;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Random;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.gui.IUpdatePlayerListBox;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.util.Constants;

public class TileEntityCauldron extends TileEntityLockable implements IUpdatePlayerListBox, ISidedInventory
{
	/**
	 * Slot ids that func_180463_a exposes per side: the top reaches slot 0, the bottom reaches
	 * slots 2 and 1, and every other side reaches slot 1.
	 */
	private static final int[] slotsTop = new int[] {0};
	private static final int[] slotsBottom = new int[] {2, 1};
	private static final int[] slotsSides = new int[] {1};

	/**
	 * Slot 0 is the input func_73660_a checks for a refill, slot 1 holds the ingredient being
	 * brewed and slot 2 the bottle being filled; a null entry is an empty slot.
	 */
	private ItemStack[] furnaceItemStacks = new ItemStack[3];

	/**
	 * Level a refill restores; each filled bottle uses one, so a full cauldron fills three bottles
	 * before it can be refilled.
	 */
	public int maxWater = 3;
	/**
	 * Animation step that func_73660_a cycles through 0, 6, 11, 16, 20, 24 and 29 while
	 * temperature is at least 100 and water remains.
	 */
	public int boilingInt = 0;
	public int waterStored = 0;
	public int lastWater = 0;

	private String customName;
	/**
	 * Starts at 20, the floor that cooling returns to; heating stops raising it at maxTemperature,
	 * and any value above 495 makes each tick call func_72876_a.
	 */
	public int temperature = 20;
	public int maxTemperature = 500;
	public int red = 255;
	public int green = 255;
	public int blue = 255;
	/**
	 * True while nothing has been brewed into the current water; startBrewing clears it and a
	 * refill sets it again.
	 */
	public boolean isFluidWater = false;
	/**
	 * Ticks spent on the current ingredient; the brew finishes when this reaches the ingredient's
	 * brewingTime, and brewFinishTime keeps that target for func_174887_a_.
	 */
	public int brewTime;
	public int brewFinishTime = 0;
	/**
	 * clientDoBoil is only set from the packet; clientDoUpdate marks that the next packet must ask
	 * for a refresh, and func_145844_m clears it after writing it.
	 */
	public boolean clientDoBoil = false;
	public boolean clientDoUpdate = false;
	/**
	 * Running total of the goop each brewed ingredient adds; addNegitiveEffectsWithGoop spends it
	 * on bad effects, and canBrew refuses to brew once it passes 500.
	 */
	public int goop = 0;


	/**
	 * Effects the brewed ingredients intend, merged by effect id through addToCauldronEffectList.
	 */
	ArrayList<PotionEffect> cauldronEffects = new ArrayList<PotionEffect>();
	/**
	 * Side effects rebuilt from the goop total; they are bottled together with cauldronEffects.
	 */
	ArrayList<PotionEffect> badEffects = new ArrayList<PotionEffect>();
	/**
	 * Item of the ingredient seen on the previous tick, used to restart brewTime when the
	 * ingredient changes.
	 */
	private Item lastBrewItem;
	/**
	 * Tick counter that paces boilingInt to one step on every second tick.
	 */
	int sinceLast;

	/**
	 * Builds the update packet. DoBoil is computed from temperature rather than taken from
	 * clientDoBoil, and clientDoUpdate is cleared once written, so each refresh request goes out
	 * in a single packet.
	 */
	public Packet func_145844_m(){
		NBTTagCompound theTag = new NBTTagCompound();

		theTag.func_74768_a("ClientRed", this.red);
		theTag.func_74768_a("ClientGreen", this.green);
		theTag.func_74768_a("ClientBlue", this.blue);
		theTag.func_74757_a("DoBoil", this.temperature >= 100);
		theTag.func_74757_a("DoUpdate", this.clientDoUpdate);
		theTag.func_74768_a("ClientWaterLevel", this.waterStored);
		clientDoUpdate = false;
		theTag.func_74757_a("ClientIsWater", this.isFluidWater);
		return new S35PacketUpdateTileEntity(this.field_174879_c, 1, theTag);
	}
	@Override
	public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity packet) {
		super.onDataPacket(netManager, packet);

		NBTTagCompound theTag = packet.func_148857_g();
		this.red = theTag.func_74762_e("ClientRed");
		this.green = theTag.func_74762_e("ClientGreen");
		this.blue = theTag.func_74762_e("ClientBlue");
		this.isFluidWater = theTag.func_74767_n("ClientIsWater");
		this.clientDoBoil = theTag.func_74767_n("DoBoil");
		this.waterStored = theTag.func_74762_e("ClientWaterLevel");
		this.clientDoUpdate = theTag.func_74767_n("DoUpdate");
		if(this.clientDoUpdate)
		{
			this.field_145850_b.func_175689_h(this.field_174879_c);
			this.clientDoUpdate = false;
		}
	}
	/**
	 * Always 3, the size of the slot array, which func_145839_a also uses when it recreates the
	 * array.
	 */
	public int func_70302_i_()
	{
		return this.furnaceItemStacks.length;
	}

	public ItemStack func_70301_a(int slot)
	{
		return this.furnaceItemStacks[slot];
	}

	/**
	 * Takes up to amount items from a slot. When the stack holds no more than amount, the whole
	 * stack object is returned and the slot is emptied; otherwise func_77979_a splits amount items
	 * off, so 10 items with amount 4 return 4 and leave 6. An empty slot gives null.
	 */
	public ItemStack func_70298_a(int slot, int amount)
	{
		if (this.furnaceItemStacks[slot] != null)
		{
			ItemStack itemstack;

			if (this.furnaceItemStacks[slot].field_77994_a <= amount)
			{
				itemstack = this.furnaceItemStacks[slot];
				this.furnaceItemStacks[slot] = null;
				return itemstack;
			}
			else
			{
				itemstack = this.furnaceItemStacks[slot].func_77979_a(amount);

				if (this.furnaceItemStacks[slot].field_77994_a == 0)
				{
					this.furnaceItemStacks[slot] = null;
				}

				return itemstack;
			}
		}
		else
		{
			return null;
		}
	}

	/**
	 * Empties the slot and hands back whatever stack was in it, or null if it was empty.
	 */
	public ItemStack func_70304_b(int slot)
	{
		if (this.furnaceItemStacks[slot] != null)
		{
			ItemStack itemstack = this.furnaceItemStacks[slot];
			this.furnaceItemStacks[slot] = null;
			return itemstack;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Puts a stack straight into the ingredient slot without the size clamp of func_70299_a, then
	 * calls func_70296_d.
	 */
	public void setBrewingItem(ItemStack stack)
	{
		this.furnaceItemStacks[1] = stack;
		func_70296_d();
	}

	/**
	 * Stores the stack, then clamps that same stack object to func_70297_j_, so a stack of 70 is
	 * cut to 64 in place.
	 */
	public void func_70299_a(int slot, ItemStack stack)
	{
		this.furnaceItemStacks[slot] = stack;

		if (stack != null && stack.field_77994_a > this.func_70297_j_())
		{
			stack.field_77994_a = this.func_70297_j_();
		}
	}

	public String getInventoryName()
	{
		return "Cauldron";
	}

	/**
	 * True only for a non-empty name set through func_145951_a or loaded under CustomName.
	 */
	public boolean hasCustomInventoryName()
	{
		return this.customName != null && this.customName.length() > 0;
	}

	public void func_145951_a(String name)
	{
		this.customName = name;
	}

	/**
	 * Looks up the ingredient's recipe output and adds its intended effect at amplifier 0.
	 * Restriction 2 outputs get a duration of 1; all others get a random 240 to 360 times 20,
	 * which is 4800 to 7200. The output's goop is then added, and whenever isPowerPotion holds,
	 * the bad effects are rebuilt from the new goop total.
	 */
	public void addEffectsForIngredient(ItemStack ingredient)
	{
		brewingIngredient ing = brewingRecipeHandler.brewing().getIngredientFromItem(ingredient.func_77973_b());
		brewingOutput output = brewingRecipeHandler.brewing().getBrewingResult(ing);

		Random r = new Random();

		int intendedDuration = r.nextInt(121) + 240;

		if(output.restriction == 2)
		{
			cauldronEffects = this.addToCauldronEffectList(new PotionEffect(output.intendedEffect, 1, 0),
					cauldronEffects, output.restriction);
		}
		else
		{
			cauldronEffects = this.addToCauldronEffectList(new PotionEffect(output.intendedEffect, intendedDuration * 20, 0),
					cauldronEffects, output.restriction);
		}

		goop += output.goop;

		if(isPowerPotion())
		{
			addNegitiveEffectsWithGoop(goop, ing);
		}
	}

	/**
	 * A brew counts as strong with two or more effects, or with one effect whose amplifier is at
	 * least 2 and whose duration is at least 3600; an empty brew never counts. One effect at
	 * amplifier 0 and 6000 is not strong, while amplifier 2 at 4000 is.
	 */
	public boolean isPowerPotion()
	{
		if(cauldronEffects.size() <= 0)
		{
			return false;
		}

		if(cauldronEffects.size() == 1)
		{
			if(cauldronEffects.get(0).func_76458_c() < 2 || cauldronEffects.get(0).func_76459_b() < 3600)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Rebuilds badEffects from scratch, leaving it empty unless the brew passes the same strength
	 * test as isPowerPotion. It then spends goop by drawing 1 to 16 until 4 or less remains. Draws
	 * 1 to 8 buy an effect for 5 to 25 when enough goop is left and the intended effect is not one
	 * that draw excludes, and other draws halve the goop. An unpaid draw changes nothing, so the
	 * loop draws again. For example, 12 goop with a draw of 3 pays 5 and leaves 7, then a draw of
	 * 10 halves that to 3 and the loop ends.
	 */
	public void addNegitiveEffectsWithGoop(int goop, brewingIngredient ing)
	{
		badEffects = new ArrayList<PotionEffect>();
		if(cauldronEffects.size() <= 0)
		{
			return;
		}

		if(cauldronEffects == null)
		{
			cauldronEffects = new ArrayList<PotionEffect>();
		}
		if(cauldronEffects.size() == 1)
		{
			if(cauldronEffects.get(0).func_76458_c() < 2 || cauldronEffects.get(0).func_76459_b() < 3600)
			{
				return;
			}
		}
		int currentGoop = goop;

		while(currentGoop > 4)
		{
			int randomNum =	new Random().nextInt(16) + 1;
			// Gives bad effects 360 to 720 once multiplied by 6 below.
			int duration = new Random().nextInt(61) + 60;
			brewingOutput output = brewingRecipeHandler.brewing().getBrewingResult(ing);
			switch(randomNum)
			{
			case 1: //BLINDNESS
				if(currentGoop >= 15 && output.intendedEffect != Potion.field_76439_r.func_76396_c())
				{
					badEffects = addToCauldronEffectList(new PotionEffect(Potion.field_76440_q.func_76396_c(), duration * 6, 0),badEffects, 0);
					currentGoop -= 15;
				}
				break;
			case 2: //NAUSEA
				if(currentGoop >= 20 && output.intendedEffect != Potion.field_76439_r.func_76396_c())
				{
					badEffects = addToCauldronEffectList(new PotionEffect(Potion.field_76431_k.func_76396_c(), duration * 6, 0),badEffects, 0);
					currentGoop -= 20;
				}
				break;
			case 3: //MINING_FATIGUE
				if(currentGoop >= 5 && output.intendedEffect != Potion.field_76422_e.func_76396_c())
				{
					badEffects = addToCauldronEffectList(new PotionEffect(Potion.field_76419_f.func_76396_c(), duration * 6, 0),badEffects, 0);
					currentGoop -= 5;
				}
				break;
			case 4: //WITHER
				if(currentGoop >= 25 && (output.intendedEffect != Potion.field_76428_l.func_76396_c() && output.intendedEffect != Potion.field_76432_h.func_76396_c()))
				{
					badEffects = addToCauldronEffectList(new PotionEffect(Potion.field_82731_v.func_76396_c(), duration * 6, 0),badEffects, 0);
					currentGoop -= 25;
				}
				break;
			case 5: //HARM
				if(currentGoop >= 7 && (output.intendedEffect != Potion.field_76428_l.func_76396_c() && output.intendedEffect != Potion.field_76432_h.func_76396_c()))
				{
					// Added with restriction 2 and duration 0, so a repeated draw raises its
					// amplifier instead of its duration.
					badEffects = addToCauldronEffectList(new PotionEffect(Potion.field_76433_i.func_76396_c(), 0, 0),badEffects, 2);
					currentGoop -= 7;
				}
				break;
			case 6: //WEAKNESS
				if(currentGoop >= 5 && output.intendedEffect != Potion.field_76420_g.func_76396_c())
				{
					badEffects = addToCauldronEffectList(new PotionEffect(Potion.field_76437_t.func_76396_c(), duration * 6, 0),badEffects, 0);
					currentGoop -= 5;
				}
				break;
			case 7: //POISON
				if(currentGoop >= 7 && (output.intendedEffect != Potion.field_76428_l.func_76396_c() && output.intendedEffect != Potion.field_76432_h.func_76396_c()))
				{
					badEffects = addToCauldronEffectList(new PotionEffect(Potion.field_76436_u.func_76396_c(), duration * 6, 0),badEffects, 0);
				}
				// Poison costs 20 whether or not the effect was added, which can push goop below
				// zero and end the loop; for example, 10 goop adds poison, drops to -10, and the
				// hunger check below then does nothing.
				currentGoop -= 20;
				if(currentGoop >= 20 && (output.intendedEffect != Potion.field_76428_l.func_76396_c() && output.intendedEffect != Potion.field_76432_h.func_76396_c()))
				{
					break;
				}
				// otherwise continues into the hunger check
			case 8: //HUNGER
				if(currentGoop >= 15)
				{
					badEffects = addToCauldronEffectList(new PotionEffect(Potion.field_76438_s.func_76396_c(), duration * 6, 0),badEffects, 0);
					currentGoop -= 15;
				}
				break;
			default:
				// NOTHING HAPPENED
				currentGoop /= 2;
				break;
			}
		}

	}

	/**
	 * Merges effectToAdd into the list by effect id and returns the same list. On a match,
	 * restriction 1 adds the durations, restriction 2 raises the amplifier, and any other value
	 * picks one of the two at random; without a match the effect is appended. Raising sets the
	 * amplifier to both amplifiers plus 1, so two amplifier-0 entries give 1 and keep the stored
	 * duration, while adding 4800 to a stored 6000 gives 10800 at the stored amplifier.
	 */
	public ArrayList addToCauldronEffectList(PotionEffect effectToAdd, ArrayList goopArray, int restriction)
	{
		ListIterator it = goopArray.listIterator();
		PotionEffect currentEffect;
		int index = 0;
		while (it.hasNext()) {
			index = it.nextIndex();
			currentEffect = (PotionEffect) it.next();

			if(currentEffect.func_76456_a() == (effectToAdd.func_76456_a()))
			{
				boolean addToDuration = new Random().nextBoolean();
				if(restriction == 1)
				{
					addToDuration = true;
				}
				if(restriction == 2)
				{
					addToDuration = false;
				}

				if(addToDuration)
				{
					int dur = effectToAdd.func_76459_b() + ((PotionEffect)goopArray.get(index)).func_76459_b();
					 PotionEffect CurrentEffect = new PotionEffect(effectToAdd.func_76456_a(), dur, ((PotionEffect)goopArray.get(index)).func_76458_c());
					 goopArray.set(index, CurrentEffect);
					 System.out.println(CurrentEffect + "  + (duration)   " + dur );
				}
				else
				{
					int amp = effectToAdd.func_76458_c() + ((PotionEffect)goopArray.get(index)).func_76458_c() + 1;
					 PotionEffect CurrentEffect = new PotionEffect(effectToAdd.func_76456_a(), ((PotionEffect)goopArray.get(index)).func_76459_b(), amp);
					 goopArray.set(index, CurrentEffect);
					 System.out.println(CurrentEffect + "  :  " + amp);
				}

				return goopArray;
			}

		}
		goopArray.add(effectToAdd);

		return goopArray;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		NBTTagList nbttaglist = nbt.func_150295_c("Items", Constants.NBT.TAG_COMPOUND);
		this.furnaceItemStacks = new ItemStack[this.func_70302_i_()];

		for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
		{
			NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
			byte b0 = nbttagcompound1.func_74771_c("Slot");

			if (b0 >= 0 && b0 < this.furnaceItemStacks.length)
			{
				this.furnaceItemStacks[b0] = ItemStack.func_77949_a(nbttagcompound1);
			}
		}

		// Reads the scalar fields back under the same keys that func_145841_b writes them with.
		this.brewTime = nbt.func_74765_d("brewTime");
		this.temperature = nbt.func_74765_d("temperature");
		this.red = nbt.func_74765_d("red");
		this.green = nbt.func_74765_d("green");
		this.blue = nbt.func_74765_d("blue");
		this.isFluidWater = nbt.func_74767_n("isWater");
		this.waterStored = nbt.func_74765_d("waterStored");
		this.goop = nbt.func_74765_d("goop");

		if (nbt.func_150297_b("CustomName", Constants.NBT.TAG_STRING))
		{
			this.customName = nbt.func_74779_i("CustomName");
		}

		NBTTagList NBTEffectList = nbt.func_150295_c("effects", Constants.NBT.TAG_COMPOUND);
		ArrayList<Integer> effectIDs = new ArrayList<Integer>();
		for(int i = 0, j = NBTEffectList.func_74745_c(); i < j; i++)
		{
			NBTTagCompound NBTTag = NBTEffectList.func_150305_b(i);
			int value = NBTTag.func_74765_d("effect");
			effectIDs.add(i, Integer.valueOf(value));
			// An id of 0 is reported, but the entry is still kept.
			if(value == 0)
			{
				System.out.println("Error!!!");
			}
		}

		NBTTagList amplifiers = nbt.func_150295_c("amplifiers", Constants.NBT.TAG_COMPOUND);
		ArrayList<Integer> amplifierList = new ArrayList<Integer>();
		for(int i = 0, j = amplifiers.func_74745_c(); i < j; i++)
		{
			NBTTagCompound NBTTag = amplifiers.func_150305_b(i);
			int value = NBTTag.func_74765_d("amplifier");
			amplifierList.add(i, Integer.valueOf(value));
		}

		NBTTagList potionTimes = nbt.func_150295_c("PotionTimes", Constants.NBT.TAG_COMPOUND);
		ArrayList<Integer> timeList = new ArrayList<Integer>();
		for(int i = 0, j = potionTimes.func_74745_c(); i < j; i++)
		{
			NBTTagCompound NBTTag = potionTimes.func_150305_b(i);
			int value = NBTTag.func_74762_e("time");

			timeList.add(i, Integer.valueOf(value));
		}

		if(effectIDs.size() == amplifierList.size() && effectIDs.size() == timeList.size())
		{
			for(int i = 0, j = effectIDs.size(); i < j; i++)
			{
				int effectID = effectIDs.get(i);
				int duration = timeList.get(i);
				int amp = amplifierList.get(i);

				PotionEffect theEffect = new PotionEffect(effectID, duration, amp);
				cauldronEffects.add(theEffect);
			}
		}
		else
		{
			System.out.println("ERROR LOADING POTIONS!!! REPORT THIS BUG!!!");
		}

		//for bad effects
		NBTTagList NegitiveEffectList = nbt.func_150295_c("NegEffects", Constants.NBT.TAG_COMPOUND);
		ArrayList<Integer> NegEffectIDs = new ArrayList<Integer>();
		for(int i = 0, j = NegitiveEffectList.func_74745_c(); i < j; i++)
		{
			NBTTagCompound NBTTag = NegitiveEffectList.func_150305_b(i);
			int value = NBTTag.func_74765_d("NegEffect");
			NegEffectIDs.add(i, Integer.valueOf(value));
		}

		NBTTagList NegAmplifiers = nbt.func_150295_c("NegAmplifiers", Constants.NBT.TAG_COMPOUND);
		ArrayList<Integer> NegAmplifierList = new ArrayList<Integer>();
		for(int i = 0, j = NegAmplifiers.func_74745_c(); i < j; i++)
		{
			NBTTagCompound NBTTag = NegAmplifiers.func_150305_b(i);
			int value = NBTTag.func_74765_d("NegAmplifier");
			NegAmplifierList.add(i, Integer.valueOf(value));
		}

		NBTTagList NegPotionTimes = nbt.func_150295_c("NegPotionTimes", Constants.NBT.TAG_COMPOUND);
		ArrayList<Integer> NegTimeList = new ArrayList<Integer>();
		for(int i = 0, j = NegPotionTimes.func_74745_c(); i < j; i++)
		{
			NBTTagCompound NBTTag = NegPotionTimes.func_150305_b(i);
			int value = NBTTag.func_74765_d("NegTime");

			NegTimeList.add(i, Integer.valueOf(value));
		}

		if(NegEffectIDs.size() == NegAmplifierList.size() && NegEffectIDs.size() == NegTimeList.size())
		{
			for(int i = 0, j = NegEffectIDs.size(); i < j; i++)
			{
				int effectID = NegEffectIDs.get(i);
				int duration = NegTimeList.get(i);
				int amp = NegAmplifierList.get(i);

				PotionEffect theEffect = new PotionEffect(effectID, duration, amp);
				badEffects.add(theEffect);
			}
		}
		else
		{
			System.out.println("ERROR LOADING POTIONS!!! REPORT THIS BUG!!!");
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74777_a("brewTime", (short)this.brewTime);
		nbt.func_74777_a("temperature", (short)this.temperature);
		nbt.func_74777_a("red", (short)this.red);
		nbt.func_74777_a("green", (short)this.green);
		nbt.func_74777_a("blue", (short)this.blue);
		nbt.func_74757_a("isWater", this.isFluidWater);
		nbt.func_74777_a("waterStored", (short)this.waterStored);
		nbt.func_74777_a("goop", (short)this.goop);
		NBTTagList nbttaglist = new NBTTagList();

		for (int i = 0; i < this.furnaceItemStacks.length; ++i)
		{
			if (this.furnaceItemStacks[i] != null)
			{
				NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				nbttagcompound1.func_74774_a("Slot", (byte)i);
				this.furnaceItemStacks[i].func_77955_b(nbttagcompound1);
				nbttaglist.func_74742_a(nbttagcompound1);
			}
		}

		nbt.func_74782_a("Items", nbttaglist);

		if (this.hasCustomInventoryName())
		{
			nbt.func_74778_a("CustomName", this.customName);
		}

		NBTTagList effects = new NBTTagList();

	    for(int i = 0, j = this.cauldronEffects.size(); i < j; i++)
	    {
	    	NBTTagCompound entry = new NBTTagCompound();
	    	entry.func_74777_a("effect", (short)this.cauldronEffects.get(i).func_76456_a());
	    	effects.func_74742_a(entry);
	    }
	    nbt.func_74782_a("effects", effects);

	    NBTTagList particalList = new NBTTagList();
	    for(int i = 0, j = this.cauldronEffects.size(); i < j; i++)
	    {
	    	NBTTagCompound entry = new NBTTagCompound();
	    	entry.func_74777_a("amplifier", (short)this.cauldronEffects.get(i).func_76458_c());
	    	particalList.func_74742_a(entry);
	    }
	    nbt.func_74782_a("amplifiers", particalList);

	    NBTTagList timeList = new NBTTagList();
	    for(int i = 0, j = this.cauldronEffects.size(); i < j; i++)
	    {
	    	NBTTagCompound entry = new NBTTagCompound();
	    	entry.func_74768_a("time", this.cauldronEffects.get(i).func_76459_b());
	    	timeList.func_74742_a(entry);
	    }
	    nbt.func_74782_a("PotionTimes", timeList);

	    NBTTagList NegEffects = new NBTTagList();

	    for(int i = 0, j = this.badEffects.size(); i < j; i++)
	    {
	    	NBTTagCompound entry = new NBTTagCompound();
	    	entry.func_74777_a("NegEffect", (short)this.badEffects.get(i).func_76456_a());
	    	NegEffects.func_74742_a(entry);
	    }
	    nbt.func_74782_a("NegEffects", NegEffects);

	    NBTTagList NegParticalList = new NBTTagList();
	    for(int i = 0, j = this.badEffects.size(); i < j; i++)
	    {
	    	NBTTagCompound entry = new NBTTagCompound();
	    	entry.func_74777_a("NegAmplifier", (short)this.badEffects.get(i).func_76458_c());
	    	NegParticalList.func_74742_a(entry);
	    }
	    nbt.func_74782_a("NegAmplifiers", NegParticalList);

	    NBTTagList NegTimeList = new NBTTagList();
	    for(int i = 0, j = this.badEffects.size(); i < j; i++)
	    {
	    	NBTTagCompound entry = new NBTTagCompound();
	    	entry.func_74777_a("NegTime", (short)this.badEffects.get(i).func_76459_b());
	    	NegTimeList.func_74742_a(entry);
	    }
	    nbt.func_74782_a("NegPotionTimes", NegTimeList);
	}



	/**
	 * Stack limit that func_70299_a clamps to.
	 */
	public int func_70297_j_()
	{
		return 64;
	}
	/**
	 * Counters for func_73660_a: heated ticks since the block below was last removed, ticks since
	 * the last rise in temperature, and ticks since the last drop.
	 */
	int lastTempBlockRemove = 0;
	int sinceLastTempUp = 0;
	int sinceLastTempDown = 0;
	int lastTemperature = 0;
	public boolean isClientWater;

	/**
	 * Returns at once when field_72995_K is set. Otherwise each tick runs in this order: fill the
	 * bottle in slot 2, track the ingredient and brew it, handle a refill from slot 0, step the
	 * boiling animation, then heat or cool.
	 */
	public void func_73660_a()
	{
		if (this.field_145850_b.field_72995_K)
		{
			return;
		}
		lastTemperature = temperature;

	    if ((this.furnaceItemStacks[2] != null && this.badEffects != null && this.cauldronEffects != null))
	    {

	        ArrayList<PotionEffect> tempEffectsMerged = new ArrayList<PotionEffect>();

	        //add all bad effects to the merged list
	        tempEffectsMerged.addAll(this.badEffects);

	        //add all good effects to the merged list
	        tempEffectsMerged.addAll(this.cauldronEffects);


	        // A single bottle in the output slot becomes a potion only when water is left and the
	        // brew holds at least one good effect and is no longer plain water; bad effects are
	        // bottled together with the good ones.
	        if ((this.furnaceItemStacks[2].func_77973_b() == Items.field_151069_bo) && (cauldronEffects.size() > 0) && this.furnaceItemStacks[2].field_77994_a == 1 && !this.isFluidWater && this.waterStored > 0)
	        {

	            // Uses one water per bottle, and slot 0 can refill only after waterStored reaches
	            // 0.
	            ItemStack potion = new ItemStack(MainBrewingPlusClass.Potion);
	            new PotionPlus().addPotionEffects(potion, tempEffectsMerged, this.red, this.green, this.blue);
	            this.waterStored -= 1;
	            this.furnaceItemStacks[2] = potion;
	            this.field_145850_b.func_175689_h(this.field_174879_c);
	            func_70296_d();
	            this.clientDoUpdate = true;
	        }
	        else if ((this.furnaceItemStacks[2].func_77973_b() == Items.field_151069_bo) && (this.furnaceItemStacks[2].field_77994_a == 1) && this.isFluidWater && this.waterStored > 0)
	        {
	            this.waterStored -= 1;
	            this.furnaceItemStacks[2] = new ItemStack(Items.field_151068_bn);
	            this.field_145850_b.func_175689_h(this.field_174879_c);
	            func_70296_d();
	            this.clientDoUpdate = true;
	        }
	    }

		if (this.furnaceItemStacks[1] != null)
		{
			// Switching to a different ingredient item restarts the count, so progress on one
			// ingredient never finishes another.
			if ((this.lastBrewItem != null) && (this.lastBrewItem != this.furnaceItemStacks[1].func_77946_l().func_77973_b()))
			{
				this.brewTime = 0;
			}
			this.lastBrewItem = this.furnaceItemStacks[1].func_77946_l().func_77973_b();
		}

		if (this != null)
		{
			// Each tick that brewing is allowed adds one to brewTime, and any tick that it is not
			// resets the count to zero.
			if (canBrew())
			{
					startBrewing();
			}
			else if (this.brewTime > 0)
			{
					this.brewTime = 0;
			}
		}

		// Heating stops at maxTemperature 500, so heated values from 496 up trigger this on every
		// tick.
		if (this.temperature > 495) {
			this.field_145850_b.func_72876_a(null, this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), 4.0F, true);
		}
		// A refill needs the water used up first. It resets the brew to white and plain with no
		// effects or goop, and swaps slot 0 to Items.field_151133_ar.
		if ((this.furnaceItemStacks[0] != null) && (this.furnaceItemStacks[0].func_77973_b() == Items.field_151131_as) && (this.waterStored <= 0))
		{
			this.waterStored = this.maxWater;
			this.isFluidWater = true;
			this.badEffects = new ArrayList<PotionEffect>();
			this.cauldronEffects = new ArrayList<PotionEffect>();
			this.red = 255;
			this.blue = 255;
			this.green = 255;
			this.field_145850_b.func_175689_h(this.field_174879_c);

			func_70296_d();
			this.clientDoUpdate = true;
			this.furnaceItemStacks[0] = new ItemStack(Items.field_151133_ar);
			this.goop = 0;
		}

		if (this.temperature >= 100 && this.waterStored > 0)
		{
			// sinceLast alternates 0 and 1, so boilingInt advances every second tick and wraps
			// from 29 back to 0 after seven steps.
			if (sinceLast == 1)
			{
				if (this.boilingInt == 0)
				{
					this.boilingInt = 6;
				}
				else if (this.boilingInt == 6)
				{
					this.boilingInt = 11;
				}
				else if (this.boilingInt == 11)
				{
					this.boilingInt = 16;
				}
				else if (this.boilingInt == 16)
				{
					this.boilingInt = 20;
				}
				else if (this.boilingInt == 20)
				{
					this.boilingInt = 24;
				}
				else if (this.boilingInt == 24)
				{
					this.boilingInt = 29;
				}
				else if (this.boilingInt == 29)
				{
					this.boilingInt = 0;
				}
				sinceLast = 0;
			}
			else {
				sinceLast += 1;
			}
		}


		if (hasHeat())
		{
			// The counter runs up to 15 before each rise, giving one step per 16 heated ticks, so
			// going from 20 to 100 takes 80 × 16 = 1280 ticks. At maxTemperature the counter keeps
			// growing and the temperature stays where it is.
			if (!(this.temperature < this.maxTemperature) || sinceLastTempUp < 15)
			{
				sinceLastTempUp += 1;
			}
			else {
				if (!this.field_145850_b.field_72995_K)
				{
					this.temperature += 1;
					// Reaching exactly 100 flips the DoBoil value the packet computes, so a
					// refresh is requested.
					if (this.temperature == 100)
					{
						this.field_145850_b.func_175689_h(this.field_174879_c);
						func_70296_d();
						this.clientDoUpdate = true;
					}

				}
				sinceLastTempUp = 0;

			}

			if (hasHeat())
			{
				// Heated ticks count toward removing the block below; the count is kept across
				// unheated ticks.
				this.lastTempBlockRemove += 1;
			}
		}
		else if (!(hasHeat())) {
			// Cooling drops one step per 301 unheated ticks and stops at 20.
			if ((this.temperature > 20) && (this.sinceLastTempDown >= 300))
			{
				this.temperature -= 1;
				this.sinceLastTempDown = 0;
			}
			else {
				this.sinceLastTempDown += 1;
			}
		}
		// After 800 heated ticks, the block directly below is removed with func_175698_g and the
		// count restarts.
		if ((this.lastTempBlockRemove >= 800) && (!this.field_145850_b.field_72995_K))
		{
			this.field_145850_b.func_175698_g(new BlockPos(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o() - 1, this.field_174879_c.func_177952_p()));
			this.lastTempBlockRemove = 0;
		}
	}

	/**
	 * True only when the block below is Blocks.field_150353_l and its BlockLiquid.field_176367_b
	 * value equals 0.
	 */
	private boolean hasHeat()
	{
		IBlockState currentBlock = this.field_145850_b.func_180495_p(new BlockPos(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o() - 1, this.field_174879_c.func_177952_p()));
		if (currentBlock != null)
		{
			if ((currentBlock.func_177230_c().equals(Blocks.field_150353_l)) && (((Integer)currentBlock.func_177229_b(BlockLiquid.field_176367_b)).intValue() == 0))
			{
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * Brewing needs goop of at most 500, every effect at no more than 48000 duration and amplifier
	 * 20, an ingredient in slot 1 that brewingRecipeHandler knows, some water, and a temperature
	 * within the ingredient's minTemp to maxTemp with both ends included. For example, an
	 * ingredient with range 100 to 200 waits at 99 and brews at 100.
	 */
	private boolean canBrew()
	{
		if (goop > 500) {return false;}
		for (int i = 0; i < this.cauldronEffects.size(); i++)
		{
			if (this.cauldronEffects.get(i).func_76459_b() > 48000) {return false;}
			if (this.cauldronEffects.get(i).func_76458_c() > 20) {return false;}
		}
		if (this.furnaceItemStacks[1] == null) {
			return false;
		}
		brewingIngredient currentIng = brewingRecipeHandler.brewing().getIngredientFromItem(this.furnaceItemStacks[1].func_77973_b());
		if (currentIng == null) {
			return false;
		}
		if ((this.waterStored <= 0) || (currentIng.minTemp > this.temperature) || (currentIng.maxTemp < this.temperature)) {
			return false;
		}
		return true;
	}

	/**
	 * Rechecks canBrew, then either counts one tick toward the ingredient's brewingTime or, once
	 * that is reached, mixes the ingredient's color into the brew, marks it as no longer plain,
	 * adds its effects, uses one item and restarts the count. With a brewingTime of 40, the item
	 * is used on the 41st allowed tick.
	 */
	public void startBrewing()
	{
		if (!this.field_145850_b.field_72995_K) {
	        if (canBrew())
	        {
	            brewingIngredient currentIng = brewingRecipeHandler.brewing().getIngredientFromItem(this.furnaceItemStacks[1].func_77973_b());

	            if (currentIng.brewingTime > this.brewTime)
	            {
	                this.brewTime += 1;
	                this.brewFinishTime = currentIng.brewingTime;
	            }
	            else if (currentIng.brewingTime <= this.brewTime)
	            {
	                int[] RGB = brewingRecipeHandler.brewing().getColorCombination(currentIng.red, currentIng.green, currentIng.blue, this.red, this.green, this.blue);

	                this.red = RGB[0];
	                this.green = RGB[1];
	                this.blue = RGB[2];
	                this.isFluidWater = false;
	                addEffectsForIngredient(new ItemStack(this.furnaceItemStacks[1].func_77973_b()));

	                this.furnaceItemStacks[1].field_77994_a -= 1;

	                if (this.furnaceItemStacks[1].field_77994_a == 0) {
	                    this.furnaceItemStacks[1] = null;
	                }
	                this.brewTime = 0;
	                func_70296_d();
	                this.field_145850_b.func_175689_h(this.field_174879_c);
	                this.clientDoUpdate = true;
	            }
	        }
	    }
	}

	/**
	 * Answers false for every slot, item and side.
	 */
	public boolean func_180461_b(int slot, ItemStack item, EnumFacing side)
	{
		return false;
	}

	/**
	 * 4 matches the ids 0 to 3 that func_174887_a_ answers.
	 */
	public int func_174890_g()
	{
		return 4;
	}

	/**
	 * Empties all three slots.
	 */
	public void func_174888_l()
	{
		for (int i = 0; i < this.furnaceItemStacks.length; ++i)
		{
			this.furnaceItemStacks[i] = null;
		}
	}

	/**
	 * Usable only while the world still holds this object at its position and func_70092_e for the
	 * block centre is at most 64.
	 */
	public boolean func_70300_a(EntityPlayer player) {
		return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	public void func_174889_b(EntityPlayer player) {}

	public void func_174886_c(EntityPlayer player) {}

	/**
	 * Accepts any stack in any slot; func_180462_a defers to this.
	 */
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}

	/**
	 * Picks slotsBottom for DOWN, slotsTop for UP and slotsSides for any other facing.
	 */
	public int[] func_180463_a(EnumFacing facing)
	{
		return facing == EnumFacing.DOWN ? slotsBottom : (facing == EnumFacing.UP ? slotsTop : slotsSides);
	}

	public String func_70005_c_()
	{
		return "Cauldron";
	}
	public boolean func_145818_k_()
	{
		return false;
	}
	public void setCustomInventoryName(String name) {}

	/**
	 * Values are never written back; func_174887_a_ only reports them.
	 */
	public void func_174885_b(int id, int parameter){}

	public String func_174875_k()
	{
		return "brewingPlus:Cauldron";
	}

	/**
	 * Creates a ContainerCauldron over the player's inventory and this one.
	 */
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
	{
		return new ContainerCauldron(playerInventory, this);
	}

	public boolean func_180462_a(int slot, ItemStack stack, EnumFacing side)
	{
		return func_94041_b(slot, stack);
	}
	/**
	 * Ids 0 to 3 report brewFinishTime, red, green and blue, and any other id gives 0.
	 */
	public int func_174887_a_(int id)
	{
		switch (id)
		{
		case 0:
			return this.brewFinishTime;
		case 1:
			return this.red;
		case 2:
			return this.green;
		case 3:
			return this.blue;
		}
		return 0;
	}

}
