// Stand-in for Forge's NetworkRegistry (not Forge's code): only what brewingPlus and its host need.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class NetworkRegistry {
    public static final NetworkRegistry INSTANCE = new NetworkRegistry();
    private final Map<String, IGuiHandler> handlers = new HashMap<String, IGuiHandler>();

    protected NetworkRegistry() {}

    /** mod: the mod's id or its @Mod instance */
    public void registerGuiHandler(Object mod, IGuiHandler handler) { handlers.put(Loader.modId(mod), handler); }

    public IGuiHandler getGuiHandler(Object mod) { return handlers.get(Loader.modId(mod)); }
}
