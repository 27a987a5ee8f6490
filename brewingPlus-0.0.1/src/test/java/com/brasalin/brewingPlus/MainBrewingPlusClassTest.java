/*
 * Loads the mod once as a dedicated server and once as a client. It then checks that the client
 * load set the static instance and proxy and filled the registries with the potion, cauldron item
 * and block, tile entity, GUI handler, recipe, red water fluid with its block and bucket, and the
 * tab icon.
 */
package com.brasalin.brewingPlus;

import static org.junit.jupiter.api.Assertions.*;

import com.brasalin.brewingPlus.Cauldron.TileEntityCauldron;
import com.brasalin.brewingPlus.Cauldron.blockCauldron;
import com.brasalin.brewingPlus.Potions.PotionPlus;
import com.brasalin.brewingPlus.fluids.bucketRedWater;
import com.brasalin.brewingPlus.fluids.fluidRedWater;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.jupiter.api.Test;

class MainBrewingPlusClassTest {
    @Test
    void A1_loadingTheModInjectsItAndRegistersEverything() throws Exception {
        Object server = Loader.load(MainBrewingPlusClass.class, false); // a dedicated server has no client classes
        // The proxy is read by reflection and compared by class name, so the check needs only the
        // Object returned by the server load.
        assertEquals(CommonProxy.class.getName(), server.getClass().getField("proxy").get(null).getClass().getName());
        Object mod = Loader.load(MainBrewingPlusClass.class, true);
        // The client load is the one whose object becomes MainBrewingPlusClass.instance.
        assertSame(mod, MainBrewingPlusClass.instance);
        assertEquals(ClientProxy.class, MainBrewingPlusClass.proxy.getClass());

        assertTrue(GameRegistry.items.get("brewingPlus:potion") instanceof PotionPlus);
        assertEquals("Potion+", MainBrewingPlusClass.Potion.unlocalizedName);
        assertSame(MainBrewingPlusClass.TreatedCauldronItem, GameRegistry.items.get("brewingPlus:TreatedCauldronItem"));
        assertTrue(GameRegistry.blocks.get("brewingPlus:BlockTreatedCauldron") instanceof blockCauldron);
        assertTrue(NetworkRegistry.INSTANCE.getGuiHandler("brewingPlus") instanceof brewingPlusGuiHandler);
        // The newest recipe holds ten stacks, and the first of them is the Treated Cauldron item.
        ItemStack[] recipe = GameRegistry.recipes.get(GameRegistry.recipes.size() - 1);
        assertEquals(10, recipe.length);
        assertSame(MainBrewingPlusClass.TreatedCauldronItem, recipe[0].func_77973_b());
        assertEquals(TileEntityCauldron.class, GameRegistry.tileEntities.get("TreatedCauldron"));
        assertEquals(MainBrewingPlusClass.CauldronRenderID, MainBrewingPlusClass.TreatedCauldron.func_149645_b());

        assertNotNull(FluidRegistry.fluids.get("redWater"));
        assertTrue(GameRegistry.blocks.get("brewingPlus:fluidRedWater") instanceof fluidRedWater);
        assertTrue(GameRegistry.items.get("brewingPlus:bucketRedWater") instanceof bucketRedWater);
        assertSame(MainBrewingPlusClass.TreatedCauldronItem, MainBrewingPlusClass.brewingPlusTab.func_78016_d());
    }
}
