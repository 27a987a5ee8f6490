// Stand-in for Forge's FMLInitializationEvent (not Forge's code): only what brewingPlus and its host need.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
