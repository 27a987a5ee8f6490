// Stand-in for Minecraft's EnumParticleTypes (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.util;

public enum EnumParticleTypes { WATER_SPLASH, SMOKE_NORMAL }
