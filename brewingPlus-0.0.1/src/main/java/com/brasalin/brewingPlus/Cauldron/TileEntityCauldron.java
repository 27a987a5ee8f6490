/*
 * Keeps a cauldron block's brewing state on the server: three item slots, water level,
 * temperature, liquid colour, a goop counter and two lists of potion effects. Each tick,
 * func_145845_h fills a bottle in the output slot from the stored liquid, advances brewing of the
 * ingredient slot through canBrew and startBrewing, refills water, steps the boiling animation and
 * moves the temperature according to the lava under the block. Each finished ingredient goes to
 * addEffectsForIngredient, which merges effects through addToCauldronEffectList and, once the brew
 * is strong enough, rebuilds the bad-effect list from the goop total. The state is saved to NBT as
 * parallel lists of ids, amplifiers and times. Colour, boiling and water level reach the client in
 * an update packet, whose DoUpdate flag is raised by server changes and cleared once sent.
 */
package com.brasalin.brewingPlus.Cauldron;

import com.brasalin.brewingPlus.MainBrewingPlusClass;
import com.brasalin.brewingPlus.Potions.PotionPlus;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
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
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.Constants;

public class TileEntityCauldron extends TileEntity implements ISidedInventory
{
    /**
     * Shared slot index arrays that func_94128_d returns directly, so callers get the same array
     * instance every time.
     */
    private static final int[] slotsTop = new int[] {0};
    private static final int[] slotsBottom = new int[] {2, 1};
    private static final int[] slotsSides = new int[] {1};
    /**
     * Slot 0 takes the item that refills the water, slot 1 the ingredient being brewed, and slot 2
     * the glass bottle, which is filled in place.
     */
    private ItemStack[] furnaceItemStacks = new ItemStack[3];

    // WATER INFO
    public int maxWater = 3;
    /**
     * Current boiling animation frame, stepping 0, 6, 11, 16, 20, 24, 29 and back to 0 in
     * func_145845_h.
     */
    public int boilingInt = 0;

    /**
     * Bottles of liquid left: a refill sets it to maxWater (3) and each filled bottle takes one,
     * so one refill yields three bottles.
     */
    public int waterStored = 0;
    public int lastWater = 0;

    private String customName;
    /**
     * Starts at 20, rises while heated up to maxTemperature and falls back no lower than 20 when
     * unheated; brewing needs it inside the ingredient's minTemp..maxTemp range.
     */
    public int temperature = 20;
    public int maxTemperature = 500;

    /**
     * Liquid colour, reset to 255 each on refill and mixed with each finished ingredient's colour
     * by getColorCombination; saved as shorts and sent to the client.
     */
    public int red = 255;
    public int green = 255;
    public int blue = 255;
    /**
     * True right after a refill and false from the first finished ingredient on; it decides
     * whether filling gives a plain water bottle or a brewed potion.
     */
    public boolean isFluidWater = false;

    /**
     * Ticks spent on the current ingredient; reset to 0 when the ingredient item changes, when
     * brewing can't continue, and after each ingredient is used.
     */
    public int brewTime;
    /**
     * Copy of the current ingredient's brewingTime, set while brewTime counts up.
     */
    public int brewFinishTime = 0;

    /**
     * These client fields are filled on the client from the update packet; the server logic does
     * not read them.
     */
    public int clientWaterLevel = 0;

    public boolean clientDoBoil = false;
    public boolean clientDoUpdate = false;

    /**
     * Sum of the goop of every ingredient added since the last refill; above 500 canBrew refuses
     * to brew, and the total decides how many bad effects are rolled.
     */
    public int goop = 0;

    /**
     * Effects from ingredients, kept merged by potion id through addToCauldronEffectList.
     */
    ArrayList<PotionEffect> cauldronEffects = new ArrayList();
    /**
     * Unwanted effects rebuilt from the goop total; when a potion is made they are placed ahead of
     * cauldronEffects.
     */
    ArrayList<PotionEffect> badEffects = new ArrayList();
    /**
     * Item type seen in slot 1 on the previous tick, used to notice a swapped ingredient.
     */
    private Item lastBrewItem;
    /**
     * Tick counter for the boiling animation.
     */
    int sinceLast;

    /**
     * Builds the update packet for the client: colour, whether the temperature is over 100, water
     * level, whether the liquid is plain water, and the DoUpdate flag.
     */
    @Override
    public Packet func_145844_m()
    {
            field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e, 0, 2);

            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74768_a("ClientRed", red);
            tag.func_74768_a("ClientGreen", green);
            tag.func_74768_a("ClientBlue", blue);

            // Uses a strict > 100, while the server's boiling animation already runs at 100, so at
            // exactly 100 the client is told not to boil.
            tag.func_74757_a("DoBoil", temperature > 100);
            tag.func_74757_a("DoUpdate", clientDoUpdate);
            tag.func_74768_a("ClientWaterLevel", waterStored);
            // Cleared after it is written, so later packets carry false unless another server
            // change sets it again.
            clientDoUpdate = false;
            tag.func_74757_a("ClientIsWater", isFluidWater);
            return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, tag);
    }

    /**
     * Copies every tag value into the client-side fields; the keys must match those written in
     * func_145844_m.
     */
    @Override
    public void onDataPacket(NetworkManager net1, S35PacketUpdateTileEntity packet)
    {
            super.onDataPacket(net1, packet);
            NBTTagCompound tag = packet.func_148857_g();

            red = tag.func_74762_e("ClientRed");
            green = tag.func_74762_e("ClientGreen");
            blue = tag.func_74762_e("ClientBlue");
            isFluidWater = tag.func_74767_n("ClientIsWater");
            clientDoBoil = tag.func_74767_n("DoBoil");
            clientWaterLevel = tag.func_74762_e("ClientWaterLevel");
            clientDoUpdate = tag.func_74767_n("DoUpdate");

            // When the server asked for a refresh, the client calls func_147471_g on this block's
            // own position and drops the flag, so the refresh happens once per packet.
            if (clientDoUpdate)
            {
                field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
                clientDoUpdate = false;
            }
    }

    /**
     * Always 3, the length of the slot array; func_145839_a sizes its fresh array from this.
     */
    @Override
    public int func_70302_i_()
    {
        return this.furnaceItemStacks.length;
    }

    @Override
    public ItemStack func_70301_a(int slot)
    {
        return this.furnaceItemStacks[slot];
    }

    /**
     * Takes up to amount items from a slot. If the stack holds no more than amount, the whole
     * stack is returned and the slot emptied; otherwise amount is split off, so 10 items with
     * amount 3 returns 3 and leaves 7. An empty slot gives null.
     */
    public ItemStack func_70298_a(int slot, int amount) {
        if (this.furnaceItemStacks[slot] != null) {
            if (this.furnaceItemStacks[slot].field_77994_a <= amount) {
                ItemStack itemstack = this.furnaceItemStacks[slot];
                this.furnaceItemStacks[slot] = null;
                return itemstack;
            } else {
                ItemStack itemstack = this.furnaceItemStacks[slot].func_77979_a(amount);

                // Guards a split that left nothing, so the slot never keeps a zero-size stack.
                if (this.furnaceItemStacks[slot].field_77994_a == 0) {
                    this.furnaceItemStacks[slot] = null;
                }

                return itemstack;
            }
        } else {
            return null;
        }
    }

    /**
     * Empties the slot and returns what it held, or null if it was already empty.
     */
    @Override
    public ItemStack func_70304_b(int slot) {
        if (this.furnaceItemStacks[slot] != null) {
            ItemStack itemstack = this.furnaceItemStacks[slot];
            this.furnaceItemStacks[slot] = null;
            return itemstack;
        } else {
            return null;
        }
    }

    /**
     * Puts a stack straight into the ingredient slot, replacing whatever was there, then calls
     * func_70296_d.
     */
    public void setBrewingItem(ItemStack i){
            this.furnaceItemStacks[1] = i;
            this.func_70296_d();
    }

    /**
     * Stores the stack as given and trims its count to func_70297_j_, so a 70-item stack is kept
     * as 64.
     */
    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        this.furnaceItemStacks[slot] = stack;

        if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
            stack.field_77994_a = this.func_70297_j_();
        }
    }

    /**
     * Returns "Cauldron" whether or not a custom name is set.
     */
    @Override
    public String func_145825_b()
    {
            return "Cauldron";
    }

    /**
     * True only for a non-null, non-empty customName; func_145841_b saves the name only in that
     * case.
     */
    @Override
    public boolean func_145818_k_()
    {
            return this.customName != null && this.customName.length() > 0;
    }

    public void func_145951_a(String name)
    {
            this.customName = name;
    }

    /**
     * Turns one finished ingredient into effects. The recipe output gives an effect id, its goop
     * and a restriction. Restriction 2 adds the effect with a duration of 1, so merging raises its
     * amplifier; any other value adds 240 to 360 seconds times 20, that is 4800 to 7200 ticks. The
     * goop is then added to the total, and if the brew now counts as a power potion the bad-effect
     * list is rebuilt.
     */
    public void addEffectsForIngredient(ItemStack stack){
            brewingIngredient ingredient = brewingRecipeHandler.brewing().getIngredientFromItem(stack.func_77973_b());
            brewingOutput output = brewingRecipeHandler.brewing().getBrewingResult(ingredient);
            // nextInt(121) gives 0..120, so the sum is 240..360.
            int intendedDuration = (new Random()).nextInt(121) + 240;
            if(output.restriction == 2){
                    cauldronEffects = addToCauldronEffectList(new PotionEffect(output.intendedEffect, 1, 0, false), cauldronEffects, output.restriction);
            }
            else{
                    cauldronEffects = addToCauldronEffectList(new PotionEffect(output.intendedEffect, intendedDuration * 20, 0, false), cauldronEffects, output.restriction);
            }
            goop += output.goop;
            if(isPowerPotion()){
                    addNegitiveEffectsWithGoop(goop, ingredient);
            }
    }

    /**
     * False with no effects, and false with a single effect whose amplifier is below 2 or whose
     * duration is below 3600 ticks. Any brew with two or more effects counts, as does one effect
     * at amplifier 2 lasting 4800 ticks.
     */
    public boolean isPowerPotion(){
            if(cauldronEffects.size() <= 0){
                    return false;
            }

            if(cauldronEffects.size() == 1){
                    if(cauldronEffects.get(0).func_76458_c() < 2 || cauldronEffects.get(0).func_76459_b() < 3600){
                            return false;
                    }
            }
            return true;
    }

    /**
     * Discards the old bad effects and rolls new ones from the given goop total, so the list
     * follows the total rather than the last ingredient. The parameter shadows the goop field, so
     * the subtractions here spend only a local budget and leave the stored total as it was. It
     * returns early, with the list empty, when the brew fails the same test isPowerPotion uses.
     */
    public void addNegitiveEffectsWithGoop(int goop, brewingIngredient ing){
            badEffects = new ArrayList();

            if(cauldronEffects.size() <= 0){
                    return;
            }

            if(this.cauldronEffects == null){
                    this.cauldronEffects = new ArrayList();
            }

            if(this.cauldronEffects.size() == 1 ){
                    if(this.cauldronEffects.get(0).func_76458_c() < 2 || this.cauldronEffects.get(0).func_76459_b() < 3600){
                            return;
                    }
            }

            // Each pass rolls 1..16. Cases 1 to 8 buy a bad effect if enough goop is left and the
            // ingredient's intended effect is not the excluded one; 9 to 16 halve the budget.
            // Example: with goop 12, a roll of 3 adds one effect and leaves 7, then a roll of 10
            // halves it to 3 and the loop ends.
            while(goop > 4){
                    int randomNum = (new Random()).nextInt(16) + 1;
                    // Base duration 60..120; most cases multiply it by 6, giving 360..720 ticks.
                    int duration = (new Random()).nextInt(61) + 60;
                    // The lookup gives the same result on every pass; it only supplies
                    // intendedEffect for the exclusions below.
                    brewingOutput out = brewingRecipeHandler.brewing().getBrewingResult(ing);
                    switch(randomNum)
                    {
                            case 1:
                                    if(goop >= 15 && out.intendedEffect != Potion.field_76439_r.func_76396_c()){
                                            // If the same id is rolled twice it merges with
                                            // restriction 0, so a coin flip either adds the
                                            // durations or raises the amplifier.
                                            badEffects = addToCauldronEffectList(new PotionEffect(Potion.field_76440_q.func_76396_c(), duration * 6, 0, false), badEffects, 0);
                                            goop -= 15;
                                    }
                                    break;

                            case 2:
                                    if(goop >= 20 && out.intendedEffect != Potion.field_76439_r.func_76396_c()){
                                            badEffects = addToCauldronEffectList(new PotionEffect(Potion.field_76431_k.func_76396_c(), duration * 6, 0, false), badEffects, 0);
                                            goop -= 20;
                                    }
                                    break;

                            case 3:
                                    if(goop >= 5 && out.intendedEffect != Potion.field_76422_e.func_76396_c()){
                                            badEffects = addToCauldronEffectList(new PotionEffect(Potion.field_76419_f.func_76396_c(), duration * 6, 0, false), badEffects, 0);
                                            goop -= 5;
                                    }
                                    break;

                            case 4:
                                    if(goop >= 25 && out.intendedEffect != Potion.field_76428_l.func_76396_c() && out.intendedEffect != Potion.field_76432_h.func_76396_c()){
                                            badEffects = addToCauldronEffectList(new PotionEffect(Potion.field_82731_v.func_76396_c(), duration * 6, 0, false), badEffects, 0);
                                            goop -= 25;
                                    }
                                    break;

                            case 5:
                                    if(goop >= 7 && out.intendedEffect != Potion.field_76428_l.func_76396_c() && out.intendedEffect != Potion.field_76432_h.func_76396_c()){
                                            // Added with duration 0 and restriction 2, so a repeat
                                            // always raises its amplifier and never its duration.
                                            badEffects = addToCauldronEffectList(new PotionEffect(Potion.field_76433_i.func_76396_c(), 0, 0, false), badEffects, 2);
                                            goop -= 7;
                                    }
                                    break;

                            case 6:
                                    if(goop >= 5 && out.intendedEffect != Potion.field_76420_g.func_76396_c()){
                                            badEffects = addToCauldronEffectList(new PotionEffect(Potion.field_76437_t.func_76396_c(), duration * 6, 0, false), badEffects, 0);
                                            goop -= 5;
                                    }
                                    break;

                            case 7:
                                    if(goop >= 7 && out.intendedEffect != Potion.field_76428_l.func_76396_c() && out.intendedEffect != Potion.field_76432_h.func_76396_c()){
                                            badEffects = addToCauldronEffectList(new PotionEffect(Potion.field_76436_u.func_76396_c(), duration * 6, 0, false), badEffects, 0);
                                    }
                                    // Taken whether or not the effect above was added; the check
                                    // below then stops or continues into case 8. Example: goop 30
                                    // with an allowed effect adds it and leaves 10, which is under
                                    // 20, so case 8 runs and, with 10 below 15, adds nothing.
                                    goop -= 20;
                                    if(goop >= 20 && out.intendedEffect != Potion.field_76428_l.func_76396_c() && out.intendedEffect != Potion.field_76432_h.func_76396_c()){
                                            break;
                                    }
                                    // otherwise falls through to case 8
                            case 8:
                                    if(goop >= 15){
                                            badEffects = addToCauldronEffectList(new PotionEffect(Potion.field_76438_s.func_76396_c(), duration * 6, 0, false), badEffects, 0);
                                            goop -= 15;
                                    }
                                    break;

                            default:
                                    // Integer halving, so 9 becomes 4; this lets the loop end when
                                    // no case can be afforded.
                                    goop /= 2;
                                    break;
                    }
            }
    }

    /**
     * Merges an effect into a list keyed by potion id. If the id is not there, the effect is
     * appended as is. Otherwise the first matching entry is replaced by a new effect. That effect
     * either has the summed durations and the old amplifier, or the old duration and an amplifier
     * of old + new + 1. Amplifiers 0 and 0 give 1; durations 4800 and 6000 give 10800. The list is
     * changed in place and returned.
     */
    public ArrayList addToCauldronEffectList(PotionEffect effect, ArrayList effectList, int restriction){
            ListIterator iterator = effectList.listIterator();
            int index = 0;
            PotionEffect theEffect;

            while(iterator.hasNext()) {
                    index = iterator.nextIndex();
                    theEffect = (PotionEffect)iterator.next();
                    if(theEffect.func_76456_a() == effect.func_76456_a()) {
                            // restriction 1 always extends the duration, 2 always raises the amplifier
                            boolean addToDuration = (new Random()).nextBoolean();
                            if(restriction == 1){
                                    addToDuration = true;
                            }
                            if(restriction == 2){
                                    addToDuration = false;
                            }

                            if(addToDuration){
                                    int dur = effect.func_76459_b() + ((PotionEffect)effectList.get(index)).func_76459_b();
                                    PotionEffect CurrentEffect = new PotionEffect(effect.func_76456_a(), dur, ((PotionEffect)effectList.get(index)).func_76458_c());
                                    effectList.set(index, CurrentEffect);
                                    System.out.println(CurrentEffect + "  + (duration)   " + dur);
                                    return effectList;
                            } else{
                                    int amp = effect.func_76458_c() + ((PotionEffect)effectList.get(index)).func_76458_c() + 1;
                                    PotionEffect CurrentEffect = new PotionEffect(effect.func_76456_a(), ((PotionEffect)effectList.get(index)).func_76459_b(), amp);
                                    effectList.set(index, CurrentEffect);
                                    System.out.println(CurrentEffect + "  :  " + amp);
                                    return effectList;
                            }
                    }
            }
            effectList.add(effect);
            return effectList;
    }

    /**
     * Loads slots, counters, colour, name and both effect lists. Effects of each kind come from
     * three parallel lists joined by index; if their lengths differ, no effect of that kind is
     * loaded and a message is printed. Loaded effects are added to the end of the current lists.
     */
    @Override
    public void func_145839_a(NBTTagCompound nbtc)
    {
            super.func_145839_a(nbtc);
            NBTTagList nbttaglist = nbtc.func_150295_c("Items", Constants.NBT.TAG_COMPOUND);
            // A fresh three-slot array, so slots missing from the tag stay empty.
            this.furnaceItemStacks = new ItemStack[this.func_70302_i_()];

            for (int i = 0; i < nbttaglist.func_74745_c(); i++)
            {
                
                    NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
                    byte b0 = nbttagcompound1.func_74771_c("Slot");

                    // Slot bytes outside 0..2 are skipped rather than used to index past the
                    // array.
                    if (b0 >= 0 && b0 < this.furnaceItemStacks.length)
                    {
                            this.furnaceItemStacks[b0] = ItemStack.func_77949_a(nbttagcompound1);
                    }
            }

            // Read as shorts, matching the short casts in func_145841_b.
            this.brewTime = nbtc.func_74765_d("brewTime");
            this.temperature = nbtc.func_74765_d("temperature");

            this.red = nbtc.func_74765_d("red");
            this.green = nbtc.func_74765_d("green");
            this.blue = nbtc.func_74765_d("blue");

            this.isFluidWater = nbtc.func_74767_n("isWater");
            this.waterStored = nbtc.func_74765_d("waterStored");
            this.goop = nbtc.func_74765_d("goop");

            if (nbtc.func_150297_b("CustomName", Constants.NBT.TAG_STRING))
            {
                    this.customName = nbtc.func_74779_i("CustomName");
            }

            NBTTagList NBTEffectList = nbtc.func_150295_c("effects", Constants.NBT.TAG_COMPOUND);
            ArrayList<Integer> effectIDs = new ArrayList<Integer>();

            for (int i = 0; i < NBTEffectList.func_74745_c(); i++) {
                    NBTTagCompound compound1 = NBTEffectList.func_150305_b(i);
                    int s = compound1.func_74765_d("effect");
                    effectIDs.add(i, s);
                    // An id of 0 is still kept in the list; only a message is printed.
                    if(s == 0){
                            System.out.println("Error!!!");
                    }
            }

            NBTTagList amplifiers = nbtc.func_150295_c("amplifiers", Constants.NBT.TAG_COMPOUND);
            ArrayList<Integer> amplifierList = new ArrayList<Integer>();

            for (int i = 0; i < amplifiers.func_74745_c(); i++) {
                    NBTTagCompound compound1 = amplifiers.func_150305_b(i);
                    int s = compound1.func_74765_d("amplifier");
                    amplifierList.add(i, s);
            }

            NBTTagList potionTimes = nbtc.func_150295_c("PotionTimes", Constants.NBT.TAG_COMPOUND);
            ArrayList<Integer> timeList = new ArrayList<Integer>();

            for (int i = 0; i < potionTimes.func_74745_c(); i++) {
                    NBTTagCompound compound1 = potionTimes.func_150305_b(i);
                    // Read as an int, as written, because durations up to the 48000-tick canBrew
                    // limit do not fit a short, whose maximum is 32767.
                    int s = compound1.func_74762_e("time");
                    timeList.add(i, s);
            }
            // Index i of each list describes the same effect, so the three counts must agree for
            // the pairing to hold.
            if(effectIDs.size() == amplifierList.size() && effectIDs.size() == timeList.size()){
                    for(int i = 0; i < effectIDs.size(); i++){
                            int effectID = effectIDs.get(i);
                            int duration = timeList.get(i);
                            int amp = amplifierList.get(i);
                            PotionEffect theEffect = new PotionEffect(effectID, duration, amp, false);
                            this.cauldronEffects.add(theEffect);
                    }
            } else {
                    System.out.println("ERROR LOADING POTIONS!!! REPORT THIS BUG!!!");
            }

            NBTTagList NegitiveEffectList = nbtc.func_150295_c("NegEffects", Constants.NBT.TAG_COMPOUND);
            ArrayList<Integer> NegEffectIDs = new ArrayList<Integer>();

            for (int i = 0; i < NegitiveEffectList.func_74745_c(); i++) {
                    NBTTagCompound compound1 = NegitiveEffectList.func_150305_b(i);
                    int s = compound1.func_74765_d("NegEffect");
                    NegEffectIDs.add(i, s);
            }

            NBTTagList NegAmplifiers = nbtc.func_150295_c("NegAmplifiers", Constants.NBT.TAG_COMPOUND);
            ArrayList<Integer> NegAmplifierList = new ArrayList<Integer>();

            for (int i = 0; i < NegAmplifiers.func_74745_c(); i++) {
                    NBTTagCompound compound1 = NegAmplifiers.func_150305_b(i);
                    int s = compound1.func_74765_d("NegAmplifier");
                    NegAmplifierList.add(i, s);
            }

            NBTTagList NegPotionTimes = nbtc.func_150295_c("NegPotionTimes", Constants.NBT.TAG_COMPOUND);
            ArrayList<Integer> NegTimeList = new ArrayList<Integer>();

            for (int i = 0; i < NegPotionTimes.func_74745_c(); i++) {
                    NBTTagCompound compound1 = NegPotionTimes.func_150305_b(i);
                    // Bad-effect times are read as shorts, matching how they are written, unlike
                    // the int times of cauldronEffects.
                    int s = compound1.func_74765_d("NegTime");
                    NegTimeList.add(i, s);
            }
            if(NegEffectIDs.size() == NegAmplifierList.size() && NegEffectIDs.size() == NegTimeList.size()){
                    for(int i = 0; i < NegEffectIDs.size(); i++){
                            int effectID = NegEffectIDs.get(i);
                            int duration = NegTimeList.get(i);
                            int amp = NegAmplifierList.get(i);
                            PotionEffect theEffect = new PotionEffect(effectID, duration, amp, false);
                            this.badEffects.add(theEffect);
                    }
            } else {
                    System.out.println("ERROR LOADING POTIONS!!! REPORT THIS BUG!!!");
            }
    }

    /**
     * Writes the state in the layout func_145839_a reads: numeric fields as shorts, slots as an
     * Items list with a Slot byte each, and each effect list as three parallel lists in list
     * order.
     */
    @Override
    public void func_145841_b(NBTTagCompound nbtc){
            super.func_145841_b(nbtc);

            nbtc.func_74777_a("brewTime", (short)this.brewTime);
            nbtc.func_74777_a("temperature", (short)this.temperature);

            nbtc.func_74777_a("red", (short)this.red);
            nbtc.func_74777_a("green", (short)this.green);
            nbtc.func_74777_a("blue", (short)this.blue);
            nbtc.func_74757_a("isWater", this.isFluidWater);
            nbtc.func_74777_a("waterStored", (short)this.waterStored);
            nbtc.func_74777_a("goop", (short)this.goop);

            // Only filled slots are written; the Slot byte keeps each stack's position.
            NBTTagList nbttaglist = new NBTTagList();

            for (int i = 0; i < this.furnaceItemStacks.length; i++)
            {
                    if (this.furnaceItemStacks[i] != null)
                    {
                            NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                            nbttagcompound1.func_74774_a("Slot", (byte)i);
                            this.furnaceItemStacks[i].func_77955_b(nbttagcompound1);
                            nbttaglist.func_74742_a(nbttagcompound1);
                    }
            }

            nbtc.func_74782_a("Items", nbttaglist);

            if (this.func_145818_k_())
            {
                    nbtc.func_74778_a("CustomName", this.customName);
            }

            // The three loops walk cauldronEffects in the same order, so entry i of effects,
            // amplifiers and PotionTimes all describe one effect.
            NBTTagList effects = new NBTTagList();

            for (int i = 0; i < this.cauldronEffects.size(); i++) {
                    NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                    nbttagcompound1.func_74777_a("effect", (short)this.cauldronEffects.get(i).func_76456_a());
                    effects.func_74742_a(nbttagcompound1);
            }
            nbtc.func_74782_a("effects", effects);

            NBTTagList particalList = new NBTTagList();

            for (int i = 0; i < this.cauldronEffects.size(); i++) {
                    NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                    nbttagcompound1.func_74777_a("amplifier", (short)this.cauldronEffects.get(i).func_76458_c());
                    particalList.func_74742_a(nbttagcompound1);
            }
            nbtc.func_74782_a("amplifiers", particalList);

            NBTTagList timeList = new NBTTagList();
            for (int i = 0; i < this.cauldronEffects.size(); i++) {
                    NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                    nbttagcompound1.func_74768_a("time", this.cauldronEffects.get(i).func_76459_b());
                    timeList.func_74742_a(nbttagcompound1);
            }
            nbtc.func_74782_a("PotionTimes", timeList);

            NBTTagList NegEffects = new NBTTagList();

            for (int i = 0; i < this.badEffects.size(); i++) {
                    NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                    nbttagcompound1.func_74777_a("NegEffect", (short)this.badEffects.get(i).func_76456_a());
                    NegEffects.func_74742_a(nbttagcompound1);
            }
            nbtc.func_74782_a("NegEffects", NegEffects);
            NBTTagList NegParticalList = new NBTTagList();

            for (int i = 0; i < this.badEffects.size(); i++) {
                    NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                    nbttagcompound1.func_74777_a("NegAmplifier", (short)this.badEffects.get(i).func_76458_c());
                    NegParticalList.func_74742_a(nbttagcompound1);
            }
            nbtc.func_74782_a("NegAmplifiers", NegParticalList);

            NBTTagList NegTimeList = new NBTTagList();
            for (int i = 0; i < this.badEffects.size(); i++) {
                    NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                    nbttagcompound1.func_74777_a("NegTime", (short)this.badEffects.get(i).func_76459_b());
                    NegTimeList.func_74742_a(nbttagcompound1);
            }
            nbtc.func_74782_a("NegPotionTimes", NegTimeList);
    }

    /**
     * Stack limit of 64 per slot, also applied by func_70299_a.
     */
    public int func_70297_j_(){
            return 64;
    }
    /**
     * Heated ticks since the block below was last removed; at 800 it is removed.
     */
    int lastTempBlockRemove = 0;
    /**
     * Tick counters that pace heating and cooling.
     */
    int sinceLastTempUp = 0;
    int sinceLastTempDown = 0;

    /**
     * Per-tick update; it returns at once when the world's field_72995_K flag is set. In order, it
     * fills the bottle in slot 2, resets brewTime if the ingredient type changed, brews, checks
     * for overheating, refills from slot 0, steps the boiling animation and adjusts the
     * temperature. Filling comes before brewing, so a bottle gets the liquid as it stood before
     * this tick's ingredient is used.
     */
    @Override
    public void func_145845_h()
    {
            if (field_145850_b.field_72995_K){
                    return;
            }

            // The merged list is built before the fill conditions are checked, so it is ready for
            // the potion stack.
            if(this.furnaceItemStacks[2] != null && badEffects != null && cauldronEffects != null){
                    ArrayList<PotionEffect> tempEffectsMerged = new ArrayList();
                    tempEffectsMerged.addAll(badEffects);
                    tempEffectsMerged.addAll(cauldronEffects);
                    // A potion is made only when the output slot holds exactly one glass bottle,
                    // there are effects, water is left, and the liquid is no longer plain water.
                    // Bad effects come first in the merged list.
                    if(this.furnaceItemStacks[2].func_77973_b() == Items.field_151069_bo && cauldronEffects.size() > 0 && this.furnaceItemStacks[2].field_77994_a == 1 && isFluidWater == false && waterStored > 0){
                            ItemStack i = new ItemStack(MainBrewingPlusClass.Potion);
                            new PotionPlus().addPotionEffects(i, tempEffectsMerged, red, green, blue);
                            // Each bottle filled uses one level of water.
                            waterStored--;
                            this.furnaceItemStacks[2] = i;
                            field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
                            this.func_70296_d();
                            clientDoUpdate = true;
                    } else {
                            // A plain water fill needs no effects, just one bottle, water left and
                            // isFluidWater still true, and it also uses one level. With brewed
                            // liquid but no effects, neither branch fills.
                            if(this.furnaceItemStacks[2].func_77973_b() == Items.field_151069_bo && this.furnaceItemStacks[2].field_77994_a == 1 && isFluidWater && waterStored > 0){
                                    waterStored--;
                                    // The bottle is replaced by an Items.field_151068_bn stack.
                                    this.furnaceItemStacks[2] = new ItemStack(Items.field_151068_bn);
                                    field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
                                    this.func_70296_d();
                                    clientDoUpdate = true;
                            }
                    }
            }

            if(furnaceItemStacks[1] != null){
                    // Compares the item types of this tick and the last one; a different
                    // ingredient restarts brewTime from 0, while more of the same item keeps the
                    // progress.
                    if(lastBrewItem != null && lastBrewItem != furnaceItemStacks[1].func_77946_l().func_77973_b()){
                            brewTime = 0;
                    }
                    lastBrewItem = furnaceItemStacks[1].func_77946_l().func_77973_b();
            }

            if(this != null){
                    // canBrew is checked here and again inside startBrewing; when brewing is not
                    // possible, progress so far is dropped.
                    if (this.canBrew())
                    {
                            this.startBrewing();
                    }
                    else if (brewTime > 0)
                    {
                            brewTime = 0;
                    }
            }
                    // Heating stops at maxTemperature 500, so from 496 up this call to
                    // func_72876_a at the cauldron, with 4.0F and true, is made on each tick.
                    if (temperature > 495)
                    {   
                            field_145850_b.func_72876_a(null, field_145851_c, field_145848_d, field_145849_e, 4.0F, true);                             
                    }

                    // Refill happens only when slot 0 holds Items.field_151131_as and no water is
                    // left, so a partly used brew can't be topped up. It resets the liquid to
                    // plain white water with no effects or goop, sets 3 levels and puts
                    // Items.field_151133_ar into slot 0.
                    if(this.furnaceItemStacks[0] != null && this.furnaceItemStacks[0].func_77973_b() == Items.field_151131_as && waterStored <= 0){
                            waterStored = this.maxWater;
                            isFluidWater = true;
                            badEffects = new ArrayList();
                            cauldronEffects = new ArrayList();
                            red = 255;
                            blue = 255;
                            green = 255;
                            field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
                            this.func_70296_d();
                            clientDoUpdate = true;
                            furnaceItemStacks[0] = new ItemStack(Items.field_151133_ar);
                            goop = 0;
                    }

                    // cycles the boiling animation frame every other tick
                    if(temperature >= 100 && waterStored > 0){
                            // sinceLast goes 0, then 1, then the frame steps and it resets, so the
                            // frame changes on every second tick while boiling.
                            if(sinceLast == 1){
                                    if(boilingInt == 0){
                                            boilingInt = 6;
                                    }
                                    else if(boilingInt == 6){
                                            boilingInt = 11;
                                    }
                                    else if(boilingInt == 11){
                                            boilingInt = 16;
                                    }
                                    else if(boilingInt == 16){
                                            boilingInt = 20;
                                    }
                                    else if(boilingInt == 20){
                                            boilingInt = 24;
                                    }
                                    else if(boilingInt == 24){
                                            boilingInt = 29;
                                    }
                                    else if(boilingInt == 29){
                                            boilingInt = 0;
                                    }
                                    sinceLast = 0;
                            }
                            else{
                                    sinceLast++;
                            }
                    }

                    // Heating adds one degree each time the counter has reached 15, so one degree
                    // per 16 ticks; going from 20 to 100 takes 80 × 16 = 1280 ticks.
                    if(hasHeat()){
                            if(temperature < maxTemperature && sinceLastTempUp >= 15){
                                    if(!field_145850_b.field_72995_K){
                                            temperature++;
                                    }
                                    sinceLastTempUp = 0;
                            } else {
                                    sinceLastTempUp++;
                            }
                            // Each heated tick counts towards using up the lava below.
                            if(heatFrom() == Blocks.field_150353_l){
                                    lastTempBlockRemove++;
                            }
                    } else if(!hasHeat()){
                            // Cooling removes one degree per 301 unheated ticks and stops at 20.
                            if(temperature > 20 && sinceLastTempDown >= 300){
                                    temperature--;
                                    sinceLastTempDown = 0;
                            } else {
                                    sinceLastTempDown++;
                            }
                    }

                    // the lava source below is used up after a while
                    if(lastTempBlockRemove >= 800 && !field_145850_b.field_72995_K){
                            // Sets the block below to Blocks.field_150350_a, which ends hasHeat
                            // until a lava source is there again.
                            field_145850_b.func_147449_b(this.field_145851_c, this.field_145848_d - 1, this.field_145849_e, Blocks.field_150350_a);
                            lastTempBlockRemove = 0;
                    }
     }

    /**
     * True only when the block directly below is lava with metadata 0; any other block, or lava
     * with other metadata, gives no heat.
     */
    private boolean hasHeat(){
            Block below = field_145850_b.func_147439_a(field_145851_c, field_145848_d - 1, field_145849_e);
            int l = field_145850_b.func_72805_g(field_145851_c, field_145848_d - 1, field_145849_e);

            if (below != null) {
                    if(below.equals(Blocks.field_150353_l)){
                            if(l == 0){
                                    return true;
                            }
                            return false;
                    }
                    return false;
            }
            return false;
    }

    /**
     * Returns the block below when it heats the cauldron, otherwise Blocks.field_150350_a; since
     * heat needs lava, the result is lava or field_150350_a.
     */
    private Block heatFrom(){
            Block below = field_145850_b.func_147439_a(field_145851_c, field_145848_d - 1, field_145849_e);

            if(!hasHeat()){
                    return Blocks.field_150350_a;
            }

            if(below != null){
                    return below;
            }
            return Blocks.field_150350_a;
    }

    /**
     * Brewing is refused when goop exceeds 500, when any effect is already past 48000 ticks or
     * amplifier 20, when there is no ingredient or no recipe for it, when no water is left, or
     * when the temperature lies outside the ingredient's inclusive minTemp..maxTemp range. With
     * minTemp 80 and maxTemp 120, it brews at 80 and at 120 but not at 79.
     */
    private boolean canBrew()
    {
            if(goop > 500){
                    return false;
            }

            for(int i = 0; i < cauldronEffects.size(); i++){
                    if(cauldronEffects.get(i).func_76459_b() > 48000){
                            return false;
                    }
                    if(cauldronEffects.get(i).func_76458_c() > 20){
                            return false;
                    }
            }
            if (this.furnaceItemStacks[1] == null)
            {
                    return false;
            }
            else
            {
                    brewingIngredient currentIng = brewingRecipeHandler.brewing().getIngredientFromItem(this.furnaceItemStacks[1].func_77973_b());

                    if (currentIng == null){
                            return false;
                    }
                    else
                    {
                            if(waterStored <= 0 || currentIng.minTemp > temperature || currentIng.maxTemp < temperature){
                                    return false;
                            } else {
                                    return true;
                            }
                    }
            }
    }

    /**
     * One brewing step per call. While brewTime is below the ingredient's brewingTime it counts
     * up; once it reaches it, the colour is mixed, the liquid stops being plain water, the
     * ingredient's effects are added and one item is used. With brewingTime 100, the item is used
     * on the 101st call, when brewTime is 100.
     */
    public void startBrewing()
    {
            if (!field_145850_b.field_72995_K)
            {
                    if (this.canBrew())
                    {
                            brewingIngredient currentIng = brewingRecipeHandler.brewing().getIngredientFromItem(this.furnaceItemStacks[1].func_77973_b());

                            if (currentIng.brewingTime > brewTime){
                                    brewTime++;
                                    brewFinishTime = currentIng.brewingTime;
                            }
                            else if (currentIng.brewingTime <= brewTime)
                            {
                                    int[] RGB = brewingRecipeHandler.brewing().getColorCombination(currentIng.red, currentIng.green, currentIng.blue, red, green, blue);
                                    red = RGB[0];
                                    green = RGB[1];
                                    blue = RGB[2];
                                    isFluidWater = false;
                                    // A new one-item stack, so addEffectsForIngredient sees only
                                    // the item type.
                                    addEffectsForIngredient(new ItemStack(this.furnaceItemStacks[1].func_77973_b()));
                                    // One item is used per finished step; the slot is emptied at
                                    // zero so canBrew finds null on the next tick.
                                    --this.furnaceItemStacks[1].field_77994_a;
                                    if (this.furnaceItemStacks[1].field_77994_a == 0)
                                    {
                                            this.furnaceItemStacks[1] = null;
                                    }
                                    // Restarts the count so the next item in the stack brews from
                                    // scratch.
                                    brewTime = 0;
                                    this.func_70296_d();
                                    field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
                                    clientDoUpdate = true;
                            }
                    }
            }
    }

    /**
     * Usable only while this is still the tile entity at its position and func_70092_e from the
     * player to the block centre is at most 64.0D.
     */
    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
            return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
    }

    @Override
    public void func_70295_k_() {}

    @Override
    public void func_70305_f() {}

    /**
     * Every item is accepted in every slot.
     */
    @Override
    public boolean func_94041_b(int slot, ItemStack stack)
    {
            return true;
    }

    /**
     * Side 0 gets slotsBottom (slots 2, then 1), side 1 gets slotsTop (slot 0), and every other
     * side gets slotsSides (slot 1).
     */
    @Override
    public int[] func_94128_d(int side)
    {
            return side == 0 ? slotsBottom : (side == 1 ? slotsTop : slotsSides);
    }

    /**
     * Insertion from any side defers to func_94041_b, so it always succeeds.
     */
    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side)
    {
            return this.func_94041_b(slot, stack);
    }

    /**
     * Extraction through the sided interface is refused for every slot and side.
     */
    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side)
    {
            return false;
    }
}
