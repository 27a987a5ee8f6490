// Stand-in for Minecraft's EntityLivingBase (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public final Map<Integer, PotionEffect> activePotions = new LinkedHashMap<Integer, PotionEffect>();

    public EntityLivingBase(World world) { super(world); }

    /**
     * Replaces any active effect with the same id, where the game combines the two.
     */
    public void func_70690_d(PotionEffect effect) { activePotions.put(effect.func_76456_a(), effect); }
}
