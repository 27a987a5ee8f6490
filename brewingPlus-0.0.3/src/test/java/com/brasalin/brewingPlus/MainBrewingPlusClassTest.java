/*
 * Loads the mod twice, first as a dedicated server and then as a client, and checks what loading
 * set up: the injected instance and the proxy for each side, the registered items and blocks with
 * their settings, the GUI handler, the newest recipes, the tile entity and the inventory models.
 */
package com.brasalin.brewingPlus;

import static org.junit.jupiter.api.Assertions.*;

import com.brasalin.brewingPlus.Cauldron.TileEntityCauldron;
import com.brasalin.brewingPlus.Cauldron.TreatedCauldronItem;
import com.brasalin.brewingPlus.Cauldron.blockCauldron;
import com.brasalin.brewingPlus.Potions.PotionPlus;
import com.brasalin.brewingPlus.blocks.DummyBlock;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.jupiter.api.Test;

class MainBrewingPlusClassTest {
    @Test
    void B1_loadingTheModInjectsItAndRegistersEverything() throws Exception {
        Object server = Loader.load(MainBrewingPlusClass.class, false); // a dedicated server has no client classes
        // Compared by class name and read through the returned object's own class, so the check
        // does not depend on that class being the one this test sees.
        assertEquals(CommonProxy.class.getName(), server.getClass().getField("proxy").get(null).getClass().getName());
        Object mod = Loader.load(MainBrewingPlusClass.class, true);
        // The client load must put the object it returned into the static instance field and
        // choose the client proxy.
        assertSame(mod, MainBrewingPlusClass.instance);
        assertEquals(ClientProxy.class, MainBrewingPlusClass.proxy.getClass());

        assertTrue(GameRegistry.items.get("brewingPlus:potion") instanceof PotionPlus);
        assertTrue(GameRegistry.items.get("brewingPlus:TreatedCauldronItem") instanceof TreatedCauldronItem);
        Block cauldron = GameRegistry.blocks.get("brewingPlus:TreatedCauldron");
        assertTrue(cauldron instanceof blockCauldron);
        assertEquals(1.5F, cauldron.hardness);
        assertEquals(10.0F, cauldron.resistance);
        Block dummy = GameRegistry.blocks.get("brewingPlus:cauldron_water");
        assertTrue(dummy instanceof DummyBlock);
        assertSame(CreativeTabs.field_78030_b, dummy.tab);
        assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(mod) instanceof brewingPlusGuiHandler);
        // Only the last two recipes are checked, by entry count, 10 and 3, so entries added before
        // them, such as those of the earlier server load, do not matter.
        int n = GameRegistry.recipes.size();
        assertEquals(10, GameRegistry.recipes.get(n - 2).length);
        assertEquals(3, GameRegistry.recipes.get(n - 1).length);
        assertEquals(TileEntityCauldron.class, GameRegistry.tileEntities.get("TreatedCauldron"));

        ItemModelMesher models = Minecraft.func_71410_x().func_175599_af().func_175037_a();
        // The potion uses a vanilla model, the Treated Cauldron item its own under the lowercased
        // mod domain, and the item forms of both the dummy block and the cauldron block resolve to
        // the vanilla cauldron model.
        assertEquals("minecraft:bottle_drinkable#inventory", models.getModel(MainBrewingPlusClass.Potion, 0).toString());
        assertEquals("brewingplus:TreatedCauldronItem#inventory", models.getModel(MainBrewingPlusClass.TreatedCauldronItem, 0).toString());
        assertEquals("minecraft:cauldron#inventory", models.getModel(Item.func_150898_a(dummy), 0).toString());
        assertEquals("minecraft:cauldron#inventory", models.getModel(Item.func_150898_a(cauldron), 0).toString());
    }
}
