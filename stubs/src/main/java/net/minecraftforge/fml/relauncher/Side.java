// Stand-in for Forge's Side (not Forge's code): only what brewingPlus and its host need.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER;

    public boolean isClient() { return this == CLIENT; }
}
