// Stand-in for Minecraft's Material (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.block.material;

public class Material {
    public static final Material air = new Material(false, false);
    public static final Material lava = new Material(false, true);
    public static final Material field_151586_h = new Material(false, true);
    public static final Material field_151578_c = new Material(true, false);
    public static final Material field_151573_f = new Material(true, false);

    private final boolean solid;
    public final boolean liquid;

    public Material(boolean solid, boolean liquid) { this.solid = solid; this.liquid = liquid; }

    public boolean func_76220_a() { return solid; }
}
