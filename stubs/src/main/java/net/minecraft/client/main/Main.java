// Stand-in for the game's start (not Minecraft's code): the one short example that loads
// brewingPlus through the stand-in's FML loader and brews with it, for either version of the mod.
package net.minecraft.client.main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Usage: Main ITEM... (item names such as sugar glowstone_dust). Crafts a Treated Cauldron, places
 * it over lava, fills it with water, heats it, brews the named items in turn, bottles the brew and
 * drinks it, printing each step and the player's effects at the end. Items go in and out of the
 * cauldron's slots as its screen sets them; the cauldron's state is read from its saved NBT.
 */
public class Main {
    private static World world;
    private static TileEntity cauldron;

    private static Item item(String name) { return GameRegistry.items.get(name.contains(":") ? name : "minecraft:" + name); }

    private static int read(String key) {
        NBTTagCompound nbt = new NBTTagCompound();
        cauldron.func_145841_b(nbt);
        return nbt.func_74765_d(key);
    }

    /** One tick; lava burnt out below the cauldron is replaced while it is under 420 degrees. */
    private static void tick() {
        if (world.func_147439_a(0, 64, 0) != Blocks.field_150353_l && read("temperature") < 420) world.func_147449_b(0, 64, 0, Blocks.field_150353_l);
        world.tick();
    }

    /**
     * Unlike the game's Main, the arguments are item names, not launcher options.
     */
    public static void main(String[] args) throws Exception {
        Object mod = Loader.load(Class.forName("com.brasalin.brewingPlus.MainBrewingPlusClass"), true);
        System.out.println("Loaded " + Loader.modId(mod) + " (" + mod.getClass().getAnnotations()[0] + ")");
        world = new World();
        EntityPlayer player = new EntityPlayer(world);
        player.setPosition(0.5D, 65.0D, 3.5D);
        world.func_72838_d(player);

        String[] recipe = {"speckled_melon", "redstone_block", "glowstone", "fermented_spider_eye", "ghast_tear", "magma_cream", "blaze_rod", "glass_bottle", "cauldron"};
        ItemStack[] grid = new ItemStack[recipe.length];
        for (int i = 0; i < recipe.length; i++) grid[i] = new ItemStack(item(recipe[i]));
        ItemStack crafted = GameRegistry.craft(grid);
        System.out.println("Crafted " + crafted);

        world.func_147449_b(0, 64, 0, Blocks.field_150353_l);
        player.setHeldItem(crafted);
        player.rightClickBlock(0, 64, 0, EnumFacing.UP);
        cauldron = world.func_147438_o(0, 65, 0);
        System.out.println("Placed " + world.func_147439_a(0, 65, 0) + " over lava, tile " + cauldron);
        IInventory inventory = (IInventory) cauldron;

        inventory.func_70299_a(0, new ItemStack(Items.field_151131_as));
        tick();
        System.out.println("Filled with water: level " + read("waterStored") + ", slot 0 now holds " + inventory.func_70301_a(0));

        while (read("temperature") < 400) tick();
        System.out.println("Heated to " + read("temperature") + " degrees");

        for (String name : args) {
            Item ingredient = item(name);
            if (ingredient == null) {
                System.out.println("Unknown item " + name + ": skipped");
                continue;
            }
            inventory.func_70299_a(1, new ItemStack(ingredient));
            int ticks = 0;
            while (inventory.func_70301_a(1) != null && ticks < 2000) {
                tick();
                ticks++;
            }
            if (inventory.func_70301_a(1) != null) {
                System.out.println(name + " did not brew: taken out again");
                inventory.func_70299_a(1, null);
            } else {
                System.out.println("Brewed " + name + " in " + ticks + " ticks at " + read("temperature") + " degrees; colour " + read("red") + "," + read("green") + "," + read("blue"));
            }
        }

        inventory.func_70299_a(2, new ItemStack(Items.field_151069_bo));
        tick();
        ItemStack bottled = inventory.func_70301_a(2);
        inventory.func_70299_a(2, null);
        System.out.println("Bottled " + bottled + (bottled.func_77942_o() ? " " + bottled.func_77978_p() : "") + "; water level " + read("waterStored"));

        player.setHeldItem(bottled);
        player.rightClickAir();
        for (int i = 0; i <= 32; i++) world.tick();
        System.out.println("Drank it; holding " + player.getHeldItem());
        System.out.println("Player's effects: " + player.activePotions.values());
    }
}
