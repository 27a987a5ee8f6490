// Stand-in for Minecraft's Packet (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.network;

public interface Packet {
}
