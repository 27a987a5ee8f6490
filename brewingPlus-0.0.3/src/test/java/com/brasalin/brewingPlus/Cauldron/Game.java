package com.brasalin.brewingPlus.Cauldron;

import com.brasalin.brewingPlus.MainBrewingPlusClass;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.GameRegistry;

/** The mod loaded on a client, a server world with its client world, and a player in it. */
class Game {
    static {
        // This runs once per class load. It loads the mod as a client, so every test shares one
        // mod and its registries.
        try {
            Loader.load(MainBrewingPlusClass.class, true);
        } catch (Exception e) {
            // Class loading fails here, so no test runs against a mod that did not load.
            throw new IllegalStateException(e);
        }
    }

    final World world = new World();
    final EntityPlayer player = new EntityPlayer(world);

    Game() {
        // The player stands three blocks off the cauldron's column at 0, 65, 0.
        player.setPosition(0.5D, 65.0D, 3.5D);
        world.func_72838_d(player);
    }

    /** A Treated Cauldron placed with its item on top of a block of the given kind at 0, 64, 0. */
    TileEntityCauldron cauldronOver(net.minecraft.block.Block below) {
        world.func_147449_b(0, 64, 0, below);
        player.setHeldItem(new ItemStack(MainBrewingPlusClass.TreatedCauldronItem));
        // Clicking the top face of the block at y 64 places the cauldron at y 65.
        player.rightClickBlock(0, 64, 0, EnumFacing.UP);
        return (TileEntityCauldron) world.func_175625_s(new BlockPos(0, 65, 0));
    }

    TileEntityCauldron cauldron() { return cauldronOver(Blocks.stone); }

    void ticks(int n) { for (int i = 0; i < n; i++) world.tick(); }

    /** n ticks with a lava source kept under the cauldron (the cauldron removes it every 800). */
    void heat(int n) {
        for (int i = 0; i < n; i++) {
            if (world.func_147439_a(0, 64, 0) != Blocks.field_150353_l) world.func_147449_b(0, 64, 0, Blocks.field_150353_l);
            world.tick();
        }
    }

    /**
     * This never returns for a target above 500, because the temperature stops rising there.
     */
    void heatTo(TileEntityCauldron t, int temperature) { while (t.temperature < temperature) heat(1); }

    /** Puts a stack in a slot of the cauldron's container, opening it by right-click first if needed. */
    void put(int slot, ItemStack stack) {
        // The container stays open, so only the first put opens it.
        if (player.openContainer == null) player.rightClickBlock(0, 65, 0, EnumFacing.UP);
        player.openContainer.field_75151_b.get(slot).func_75215_d(stack);
    }

    TileEntityCauldron clientTile() { return (TileEntityCauldron) world.client.func_175625_s(new BlockPos(0, 65, 0)); }

    /**
     * A name without a namespace is looked up under "minecraft:".
     */
    static Item item(String name) { return GameRegistry.items.get(name.contains(":") ? name : "minecraft:" + name); }

    static ItemStack stack(String name, int n) { return new ItemStack(item(name), n); }
}
