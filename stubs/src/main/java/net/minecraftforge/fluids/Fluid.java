// Stand-in for Forge's Fluid (not Forge's code): only what brewingPlus and its host need.
package net.minecraftforge.fluids;

public class Fluid {
    public final String name;

    public Fluid(String name) { this.name = name; }
}
