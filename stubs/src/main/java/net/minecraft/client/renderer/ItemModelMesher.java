// Stand-in for Minecraft's ItemModelMesher (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher {
    private final Map<String, ModelResourceLocation> models = new HashMap<String, ModelResourceLocation>();

    public void func_178086_a(Item item, int meta, ModelResourceLocation model) { models.put(item + "@" + meta, model); }

    public ModelResourceLocation getModel(Item item, int meta) { return models.get(item + "@" + meta); }
}
