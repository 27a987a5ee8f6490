// Stand-in for Minecraft's I18n (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.client.resources;

public class I18n {
    /** format: the stand-in has no language files, so the key comes back */
    public static String func_135052_a(String key, Object... args) { return key; }
}
