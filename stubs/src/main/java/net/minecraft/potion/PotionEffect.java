// Stand-in for Minecraft's PotionEffect (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.potion;

public class PotionEffect {
    private final int id, duration, amplifier;

    public PotionEffect(int id, int duration, int amplifier) { this.id = id; this.duration = duration; this.amplifier = amplifier; }
    /**
     * The ambient flag is dropped here, unlike Minecraft, which keeps it on the effect.
     */
    public PotionEffect(int id, int duration, int amplifier, boolean ambient) { this(id, duration, amplifier); }

    public int func_76456_a() { return id; }
    public int func_76459_b() { return duration; }
    public int func_76458_c() { return amplifier; }

    @Override public String toString() {
        Potion p = id >= 0 && id < Potion.byId.length ? Potion.byId[id] : null;
        return (p == null ? "potion." + id : p.name) + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
