// Stand-in for Minecraft's IIconRegister (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {
    IIcon func_94245_a(String name);
}
