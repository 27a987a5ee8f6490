// Stand-in for Forge's IGuiHandler (not Forge's code): only what brewingPlus and its host need.
package cpw.mods.fml.common.network;

public interface IGuiHandler extends net.minecraftforge.fml.common.network.IGuiHandler {
}
