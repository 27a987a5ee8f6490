// Stand-in for Minecraft's Entity (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70129_M;
    public boolean field_70128_L;
    public boolean sneaking;
    /** ticks left burning */
    public int fire;

    public Entity(World world) { field_70170_p = world; }

    public void setPosition(double x, double y, double z) {
        field_70165_t = field_70169_q = x;
        field_70163_u = field_70167_r = y;
        field_70161_v = field_70166_s = z;
    }

    /** called by the world once a tick */
    public void onUpdate() {}

    /** setFire: burns for the given seconds, never shortening a longer fire */
    public void func_70015_d(int seconds) { fire = Math.max(fire, seconds * 20); }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean func_70093_af() { return sneaking; }
}
