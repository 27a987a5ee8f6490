// Stand-in for Minecraft's EntityPlayer (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.entity.player;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * A player of a server world comes with its paired client player in the world's client world. As
 * the listener of its open container it hands progress values to the client player's container.
 */
public class EntityPlayer extends EntityLivingBase implements ICrafting {
    public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public final EntityPlayer client;
    public Container openContainer;
    public double lookX, lookY = -1, lookZ;
    private ItemStack itemInUse;
    private int itemInUseCount;

    public EntityPlayer(World world) {
        super(world);
        client = world.client == null ? null : new EntityPlayer(world.client);
    }

    public ItemStack getHeldItem() { return field_71071_by.getCurrentItem(); }

    public void setHeldItem(ItemStack stack) {
        field_71071_by.mainInventory[field_71071_by.currentItem] = stack == null || stack.field_77994_a <= 0 ? null : stack;
    }

    /** setItemInUse: the item finishes after duration ticks */
    public void func_71008_a(ItemStack stack, int duration) { itemInUse = stack; itemInUseCount = duration; }

    /**
     * Only allowEdit counts; the game also allows the edit when the held stack may edit blocks.
     */
    public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack) { return field_71075_bZ.allowEdit; }

    public void func_71112_a(Container container, int id, int value) {
        if (client != null && client.openContainer != null) client.openContainer.func_75137_b(id, value);
    }

    @Override public void onUpdate() {
        // Closing leaves openContainer null, where the game falls back to the player's own
        // inventory container.
        if (openContainer != null && !openContainer.func_75145_c(this)) closeScreen();
        if (openContainer != null) openContainer.func_75142_b();
        if (itemInUse != null && --itemInUseCount <= 0) {
            ItemStack used = itemInUse;
            itemInUse = null;
            setHeldItem(used.func_77973_b().func_77654_b(used, field_70170_p, this));
        }
    }

    /** Closes the open container, and on the paired client its container and screen. */
    public void closeScreen() {
        openContainer = null;
        if (client != null) {
            client.openContainer = null;
            Minecraft.func_71410_x().currentScreen = null;
        }
    }

    /** Right-click on a block face: the block first, then the held item's onItemUse. */
    public boolean rightClickBlock(int x, int y, int z, EnumFacing face) {
        World w = field_70170_p;
        BlockPos pos = new BlockPos(x, y, z);
        Block block = w.func_147439_a(x, y, z);
        if (block.func_149727_a(w, x, y, z, this, face.ordinal(), 0.5F, 0.5F, 0.5F)
                || block.func_180639_a(w, pos, w.func_180495_p(pos), this, face, 0.5F, 0.5F, 0.5F)) return true;
        ItemStack held = getHeldItem();
        if (held == null) return false;
        boolean used = held.func_77973_b().func_77648_a(held, this, w, x, y, z, face.ordinal(), 0.5F, 0.5F, 0.5F)
                || held.func_77973_b().func_180614_a(held, this, w, pos, face, 0.5F, 0.5F, 0.5F);
        setHeldItem(held);
        return used;
    }

    public void rightClickAir() {
        ItemStack held = getHeldItem();
        if (held != null) setHeldItem(held.func_77973_b().func_77659_a(held, field_70170_p, this));
    }

    /** Forge openGui: server container from the mod's handler, client screen for the paired player. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        Object container = handler.getServerGuiElement(id, this, world, x, y, z);
        if (container == null) return;
        openContainer = (Container) container;
        if (client != null) {
            Object gui = handler.getClientGuiElement(id, client, client.field_70170_p, x, y, z);
            if (gui != null) {
                client.openContainer = ((GuiContainer) gui).field_147002_h;
                Minecraft.func_71410_x().displayGuiScreen((GuiScreen) gui);
            }
        }
        openContainer.func_75132_a(this);
    }
}
