// Stand-in for Minecraft's Potion (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.potion;

/** Potion ids as in vanilla Minecraft. */
public class Potion {
    public static final Potion[] byId = new Potion[32];

    public static final Potion field_76424_c = new Potion(1, "moveSpeed");
    public static final Potion field_76421_d = new Potion(2, "moveSlowdown");
    public static final Potion field_76422_e = new Potion(3, "digSpeed");
    public static final Potion field_76419_f = new Potion(4, "digSlowDown");
    public static final Potion field_76420_g = new Potion(5, "damageBoost");
    public static final Potion field_76432_h = new Potion(6, "heal");
    public static final Potion field_76433_i = new Potion(7, "harm");
    public static final Potion field_76430_j = new Potion(8, "jump");
    public static final Potion field_76431_k = new Potion(9, "confusion");
    public static final Potion field_76428_l = new Potion(10, "regeneration");
    public static final Potion field_76429_m = new Potion(11, "resistance");
    public static final Potion field_76426_n = new Potion(12, "fireResistance");
    public static final Potion field_76427_o = new Potion(13, "waterBreathing");
    public static final Potion field_76441_p = new Potion(14, "invisibility");
    public static final Potion field_76440_q = new Potion(15, "blindness");
    public static final Potion field_76439_r = new Potion(16, "nightVision");
    public static final Potion field_76438_s = new Potion(17, "hunger");
    public static final Potion field_76437_t = new Potion(18, "weakness");
    public static final Potion field_76436_u = new Potion(19, "poison");
    public static final Potion field_82731_v = new Potion(20, "wither");
    /**
     * Ids 21 and 23 stay null here, unlike Minecraft, which defines health boost at 21 and
     * saturation at 23.
     */
    public static final Potion field_76444_x = new Potion(22, "absorption");

    private final int id;
    public final String name;

    private Potion(int id, String name) { this.id = id; this.name = "potion." + name; byId[id] = this; }

    public int func_76396_c() { return id; }
}
