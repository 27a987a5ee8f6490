// Stand-in for Forge's GameRegistry (not Forge's code): only what brewingPlus and its host need.
package cpw.mods.fml.common.registry;

/** The 1.7.10 package's name for the one registry. */
public class GameRegistry extends net.minecraftforge.fml.common.registry.GameRegistry {
}
