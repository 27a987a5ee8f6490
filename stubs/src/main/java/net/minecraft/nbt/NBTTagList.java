// Stand-in for Minecraft's NBTTagList (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList {
    private final List<Object> tags = new ArrayList<Object>();

    /**
     * Appends any element, unlike Minecraft, which refuses one whose type differs from the list's
     * element type.
     */
    public void func_74742_a(Object tag) { tags.add(tag); }
    public int func_74745_c() { return tags.size(); }

    public NBTTagCompound func_150305_b(int i) {
        Object v = i >= 0 && i < tags.size() ? tags.get(i) : null;
        return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
    }

    boolean holds(int type) { return tags.isEmpty() || NBTTagCompound.type(tags.get(0)) == type; }

    public NBTTagList copy() {
        NBTTagList c = new NBTTagList();
        for (Object t : tags) c.tags.add(NBTTagCompound.copyOf(t));
        return c;
    }

    @Override public boolean equals(Object o) { return o instanceof NBTTagList && ((NBTTagList) o).tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() { return tags.toString(); }
}
