// Stand-in for Minecraft's IUpdatePlayerListBox (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.server.gui;

public interface IUpdatePlayerListBox {
    void func_73660_a();
}
