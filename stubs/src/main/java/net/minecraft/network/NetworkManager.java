// Stand-in for Minecraft's NetworkManager (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.network;

public class NetworkManager {
}
