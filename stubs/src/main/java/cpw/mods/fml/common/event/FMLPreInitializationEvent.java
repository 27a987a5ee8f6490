// Stand-in for Forge's FMLPreInitializationEvent (not Forge's code): only what brewingPlus and its host need.
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;
import net.minecraftforge.fml.common.Loader;

public class FMLPreInitializationEvent {
    /** the side the mod is being loaded on */
    public Side getSide() { return Loader.isClient() ? Side.CLIENT : Side.SERVER; }
}
