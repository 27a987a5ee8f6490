// Stand-in for Forge's FMLInitializationEvent (not Forge's code): only what brewingPlus and its host need.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class FMLInitializationEvent {
    /** the side the mod is being loaded on */
    public Side getSide() { return Loader.isClient() ? Side.CLIENT : Side.SERVER; }
}
