// Stand-in for Forge's GameRegistry (not Forge's code): only what brewingPlus and its host need.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.Loader;

/** The one registry behind both Forge packages; names without a domain get the loading mod's id. */
public class GameRegistry {
    public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
    public static final Map<Block, Item> blockItems = new HashMap<Block, Item>();
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new HashMap<String, Class<? extends TileEntity>>();
    /** shapeless recipes: the output, then its ingredients */
    public static final List<ItemStack[]> recipes = new ArrayList<ItemStack[]>();

    public static Item registerItem(Item item, String name) {
        // Duplicates overwrite silently; FML rejects them.
        items.put(Loader.qualify(name), item);
        return item;
    }

    /** registers the block and the ItemBlock that stands for it */
    public static Block registerBlock(Block block, String name) {
        blocks.put(Loader.qualify(name), block);
        Item item = new ItemBlock(block).func_77655_b(block.unlocalizedName);
        blockItems.put(block, item);
        registerItem(item, name);
        return block;
    }

    public static void addShapelessRecipe(ItemStack output, Object... ingredients) {
        ItemStack[] recipe = new ItemStack[ingredients.length + 1];
        recipe[0] = output;
        // Only ItemStacks are accepted. An Item or Block ingredient, which Minecraft takes, throws
        // ClassCastException here.
        for (int i = 0; i < ingredients.length; i++) recipe[i + 1] = (ItemStack) ingredients[i];
        recipes.add(recipe);
    }

    /**
     * A repeated id overwrites; Minecraft throws on a duplicate tile id.
     */
    public static void registerTileEntity(Class<? extends TileEntity> tile, String id) { tileEntities.put(id, tile); }

    /** The output of the first shapeless recipe whose ingredients are exactly the grid's stacks, in any order. */
    public static ItemStack craft(ItemStack... grid) {
        for (ItemStack[] recipe : recipes) {
            List<ItemStack> wanted = new ArrayList<ItemStack>(Arrays.asList(recipe).subList(1, recipe.length));
            boolean matches = true;
            for (ItemStack s : grid) {
                if (s == null) continue;
                int i = 0;
                while (i < wanted.size() && wanted.get(i).func_77973_b() != s.func_77973_b()) i++;
                if (i == wanted.size()) { matches = false; break; }
                wanted.remove(i);
            }
            if (matches && wanted.isEmpty()) return recipe[0].func_77946_l();
        }
        return null;
    }

    public static String nameOf(Item item) {
        for (Map.Entry<String, Item> e : items.entrySet()) if (e.getValue() == item) return e.getKey();
        return null;
    }

    public static String tileIdOf(Class<?> tile) {
        for (Map.Entry<String, Class<? extends TileEntity>> e : tileEntities.entrySet()) if (e.getValue() == tile) return e.getKey();
        return null;
    }
}
