// Stand-in for Minecraft's IProperty (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty {
    Collection getAllowedValues();
}
