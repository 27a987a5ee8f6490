// Stand-in for Minecraft's ItemStack (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemStack {
    public int field_77994_a;
    private final Item item;
    private final int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int size) { this(item, size, 0); }
    public ItemStack(Item item, int size, int damage) { this.item = item; field_77994_a = size; this.damage = damage; }

    public Item func_77973_b() { return item; }
    public int func_77960_j() { return damage; }
    public int func_77976_d() { return item.maxStackSize; }
    public boolean func_77942_o() { return tag != null; }
    public NBTTagCompound func_77978_p() { return tag; }
    public void func_77982_d(NBTTagCompound t) { tag = t; }

    public ItemStack func_77946_l() {
        ItemStack c = new ItemStack(item, field_77994_a, damage);
        c.tag = tag == null ? null : tag.copy();
        return c;
    }

    /** splitStack: takes n items off this stack into a new one */
    public ItemStack func_77979_a(int n) {
        ItemStack part = func_77946_l();
        part.field_77994_a = n;
        field_77994_a -= n;
        return part;
    }

    /** same item, damage and tag, so the two stacks may merge */
    public boolean stacksWith(ItemStack o) {
        return o != null && o.item == item && o.damage == damage && (tag == null ? o.tag == null : tag.equals(o.tag));
    }

    public boolean func_82837_s() { return tag != null && tag.getCompoundTag("display").func_150297_b("Name", 8); }
    /**
     * Without a custom name this stub returns the item's unlocalized name as set, unlike
     * Minecraft, which returns the translated display name.
     */
    public String func_82833_r() { return func_82837_s() ? tag.getCompoundTag("display").func_74779_i("Name") : item.unlocalizedName; }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74778_a("id", GameRegistry.nameOf(item));
        nbt.func_74774_a("Count", (byte) field_77994_a);
        nbt.func_74777_a("Damage", (short) damage);
        if (tag != null) nbt.func_74782_a("tag", tag.copy());
        return nbt;
    }

    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        Item item = GameRegistry.items.get(nbt.func_74779_i("id"));
        if (item == null) return null;
        ItemStack s = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
        if (nbt.func_150297_b("tag", 10)) s.tag = nbt.getCompoundTag("tag").copy();
        return s;
    }

    @Override public String toString() { return field_77994_a + "x" + item; }
}
