// Stand-in for Forge's FMLPostInitializationEvent (not Forge's code): only what brewingPlus and its host need.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
