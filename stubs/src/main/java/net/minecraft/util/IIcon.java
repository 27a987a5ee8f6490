// Stand-in for Minecraft's IIcon (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.util;

public interface IIcon {
    float func_94209_e();
    float func_94212_f();
    float func_94206_g();
    float func_94210_h();
}
