// Stand-in for Forge's FluidRegistry (not Forge's code): only what brewingPlus and its host need.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

public class FluidRegistry {
    public static final Map<String, Fluid> fluids = new HashMap<String, Fluid>();

    /**
     * A same-named fluid is replaced; Forge keeps the first.
     */
    public static boolean registerFluid(Fluid fluid) { return fluids.put(fluid.name, fluid) == null; }
}
