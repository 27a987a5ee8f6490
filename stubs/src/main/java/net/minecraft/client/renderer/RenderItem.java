// Stand-in for Minecraft's RenderItem (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.client.renderer;

public class RenderItem {
    private final ItemModelMesher mesher = new ItemModelMesher();

    public ItemModelMesher func_175037_a() { return mesher; }
}
