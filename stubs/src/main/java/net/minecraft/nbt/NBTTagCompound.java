// Stand-in for Minecraft's NBTTagCompound (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Values are Byte, Short, Integer, String, NBTTagList or NBTTagCompound, typed 1, 2, 3, 8, 9, 10. */
public class NBTTagCompound {
    final Map<String, Object> map = new LinkedHashMap<String, Object>();

    static int type(Object v) {
        return v instanceof Byte ? 1 : v instanceof Short ? 2 : v instanceof Integer ? 3 : v instanceof String ? 8 : v instanceof NBTTagList ? 9 : 10;
    }

    static Object copyOf(Object v) {
        return v instanceof NBTTagCompound ? ((NBTTagCompound) v).copy() : v instanceof NBTTagList ? ((NBTTagList) v).copy() : v;
    }

    private Number number(String key) { Object v = map.get(key); return v instanceof Number ? (Number) v : 0; }

    public void func_74774_a(String key, byte v) { map.put(key, v); }
    public void func_74777_a(String key, short v) { map.put(key, v); }
    public void func_74768_a(String key, int v) { map.put(key, v); }
    public void func_74757_a(String key, boolean v) { map.put(key, (byte) (v ? 1 : 0)); }
    public void func_74778_a(String key, String v) { map.put(key, v); }
    public void func_74782_a(String key, Object tag) { map.put(key, tag); }

    public byte func_74771_c(String key) { return number(key).byteValue(); }
    public short func_74765_d(String key) { return number(key).shortValue(); }
    public int func_74762_e(String key) { return number(key).intValue(); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
    public String func_74779_i(String key) { Object v = map.get(key); return v instanceof String ? (String) v : ""; }

    public NBTTagCompound getCompoundTag(String key) {
        Object v = map.get(key);
        return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
    }

    /** getTagList: the list under key when its elements have the given type, else an empty list */
    public NBTTagList func_150295_c(String key, int elementType) {
        Object v = map.get(key);
        return v instanceof NBTTagList && ((NBTTagList) v).holds(elementType) ? (NBTTagList) v : new NBTTagList();
    }

    public boolean func_74764_b(String key) { return map.containsKey(key); }
    /**
     * Type 99 matches no value here, unlike Minecraft, where it matches any numeric tag.
     */
    public boolean func_150297_b(String key, int type) { return map.containsKey(key) && type(map.get(key)) == type; }

    public NBTTagCompound copy() {
        NBTTagCompound c = new NBTTagCompound();
        for (Map.Entry<String, Object> e : map.entrySet()) c.map.put(e.getKey(), copyOf(e.getValue()));
        return c;
    }

    @Override public boolean equals(Object o) { return o instanceof NBTTagCompound && ((NBTTagCompound) o).map.equals(map); }
    @Override public int hashCode() { return map.hashCode(); }
    @Override public String toString() { return map.toString(); }
}
