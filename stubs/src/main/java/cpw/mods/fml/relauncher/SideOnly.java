// Stand-in for Forge's SideOnly (not Forge's code): only what brewingPlus and its host need.
package cpw.mods.fml.relauncher;

public @interface SideOnly {
    Side value();
}
