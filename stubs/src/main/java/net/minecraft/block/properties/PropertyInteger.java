// Stand-in for Minecraft's PropertyInteger (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PropertyInteger implements IProperty {
    private final String name;
    private final List<Integer> values = new ArrayList<Integer>();

    private PropertyInteger(String name, int min, int max) {
        this.name = name;
        for (int i = min; i <= max; i++) values.add(i);
    }

    /** create: a property holding min to max inclusive */
    public static PropertyInteger func_177719_a(String name, int min, int max) { return new PropertyInteger(name, min, max); }

    public Collection getAllowedValues() { return values; }

    @Override public String toString() { return name + values; }
}
