// Stand-in for Forge's NetworkRegistry (not Forge's code): only what brewingPlus and its host need.
package cpw.mods.fml.common.network;

/** The 1.7.10 package's name for the one registry. */
public class NetworkRegistry extends net.minecraftforge.fml.common.network.NetworkRegistry {
}
