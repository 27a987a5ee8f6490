// Stand-in for Minecraft's BlockState (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockState {
    private final IBlockState base;

    public BlockState(Block block, IProperty... properties) {
        Map<IProperty, Comparable> values = new HashMap<IProperty, Comparable>();
        for (IProperty p : properties) values.put(p, (Comparable) p.getAllowedValues().iterator().next());
        base = new State(block, values);
    }

    /** the state with every property at its first allowed value */
    public IBlockState func_177621_b() { return base; }

    private static class State implements IBlockState {
        private final Block block;
        private final Map<IProperty, Comparable> values;

        State(Block block, Map<IProperty, Comparable> values) { this.block = block; this.values = values; }

        /**
         * Every call builds a new state compared by value, unlike Minecraft, which hands back one
         * shared instance per combination so that states compare by identity.
         */
        public IBlockState func_177226_a(IProperty property, Comparable value) {
            if (!values.containsKey(property) || !property.getAllowedValues().contains(value))
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
            Map<IProperty, Comparable> copy = new HashMap<IProperty, Comparable>(values);
            copy.put(property, value);
            return new State(block, copy);
        }

        public Comparable func_177229_b(IProperty property) {
            if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property);
            return values.get(property);
        }

        public Block func_177230_c() { return block; }

        @Override public boolean equals(Object o) {
            return o instanceof State && ((State) o).block == block && ((State) o).values.equals(values);
        }
        @Override public int hashCode() { return values.hashCode(); }
        @Override public String toString() { return block + values.toString(); }
    }
}
