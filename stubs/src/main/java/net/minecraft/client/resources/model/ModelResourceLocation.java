// Stand-in for Minecraft's ModelResourceLocation (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.client.resources.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    public final String variant;

    public ModelResourceLocation(String name, String variant) {
        super(name);
        this.variant = variant;
    }

    @Override public String toString() { return super.toString() + "#" + variant; }
}
