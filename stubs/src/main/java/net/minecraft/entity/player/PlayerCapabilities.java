// Stand-in for Minecraft's PlayerCapabilities (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75098_d;
    public boolean allowEdit = true;
}
