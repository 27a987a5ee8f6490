// Stand-in for Minecraft's World (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.server.gui.IUpdatePlayerListBox;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumParticleTypes;

/**
 * One storage of blocks with metadata, seen as (x, y, z, meta) by 1.7.10 code and as block states
 * by 1.8 code. A server world owns a paired client world that mirrors its blocks and receives the
 * tiles' description packets at the end of each tick.
 */
public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final World client;
    public final Random rand = new Random();
    public final List<Entity> entities = new ArrayList<Entity>();
    /** positions marked for update: sent to the client world at the end of a server tick; on a client, re-render requests */
    public final List<BlockPos> markedForUpdate = new ArrayList<BlockPos>();
    public final List<String> explosions = new ArrayList<String>();
    public final List<String> particles = new ArrayList<String>();
    private final Map<BlockPos, Block> blocks = new HashMap<BlockPos, Block>();
    private final Map<BlockPos, Integer> metas = new HashMap<BlockPos, Integer>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<BlockPos, TileEntity>();

    /** a server world with its client world */
    public World() { this(false); }

    private World(boolean remote) {
        field_72995_K = remote;
        client = remote ? null : new World(true);
    }

    public Block func_147439_a(int x, int y, int z) {
        Block b = blocks.get(new BlockPos(x, y, z));
        return b == null ? Blocks.field_150350_a : b;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer m = metas.get(new BlockPos(x, y, z));
        return m == null ? 0 : m;
    }

    public TileEntity func_147438_o(int x, int y, int z) { return tiles.get(new BlockPos(x, y, z)); }
    public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

    public IBlockState func_180495_p(BlockPos pos) {
        return func_147439_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()).func_176203_a(func_72805_g(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
    }

    /**
     * setBlock: a replaced block's breakBlock hooks run (on a server) before its tile goes; a new
     * BlockContainer makes its tile. The change is mirrored to the client world.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        // Flags are ignored and no neighbour is notified. Unlike Minecraft, this always returns
        // true, even outside the height range or when nothing changes, and never calls the new
        // block's onBlockAdded.
        BlockPos pos = new BlockPos(x, y, z);
        Block old = func_147439_a(x, y, z);
        if (old != block) {
            if (!field_72995_K) {
                old.func_149749_a(this, x, y, z, old, func_72805_g(x, y, z));
                old.func_180663_b(this, pos, func_180495_p(pos));
            }
            tiles.remove(pos);
        }
        if (block == Blocks.field_150350_a) {
            blocks.remove(pos);
            metas.remove(pos);
        } else {
            blocks.put(pos, block);
            metas.put(pos, meta);
        }
        if (old != block && block instanceof BlockContainer) {
            TileEntity tile = ((BlockContainer) block).func_149915_a(this, meta);
            tile.place(this, pos);
            tiles.put(pos, tile);
        }
        if (client != null) client.func_147465_d(x, y, z, block, meta, flags);
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) { return func_147465_d(x, y, z, block, 0, 3); }

    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        Block b = state.func_177230_c();
        return func_147465_d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), b, b.func_176201_c(state), flags);
    }

    public boolean func_175698_g(BlockPos pos) { return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3); }

    /** setBlockMetadataWithNotify: changes only the metadata, so no block hook or tile runs */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        BlockPos pos = new BlockPos(x, y, z);
        if (!blocks.containsKey(pos)) return false;
        metas.put(pos, meta);
        if (client != null) client.func_72921_c(x, y, z, meta, flags);
        return true;
    }

    public void func_147471_g(int x, int y, int z) { func_175689_h(new BlockPos(x, y, z)); }
    public void func_175689_h(BlockPos pos) { markedForUpdate.add(pos); }
    /**
     * Empty, while Minecraft notifies the six neighbours.
     */
    public void func_175666_e(BlockPos pos, Block block) {}

    public void func_72876_a(Entity source, double x, double y, double z, float strength, boolean smoking) {
        // The explosion is only recorded. Unlike Minecraft's, no block breaks and no entity is
        // hurt.
        explosions.add(x + " " + y + " " + z + " " + strength + " " + smoking);
    }

    public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(name + " " + x + " " + y + " " + z);
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double vx, double vy, double vz, int... params) {
        func_72869_a(type.name(), x, y, z, vx, vy, vz);
    }

    /** canMineBlock */
    public boolean func_72962_a(EntityPlayer player, int x, int y, int z) { return player.field_71075_bZ.allowEdit; }

    /** spawnEntityInWorld */
    public boolean func_72838_d(Entity entity) { entities.add(entity); return true; }

    /** A player breaks the block: it is replaced by air, then the item it drops is spawned. */
    public void destroyBlock(int x, int y, int z) {
        Block block = func_147439_a(x, y, z);
        Item drop = block.func_149650_a(func_72805_g(x, y, z), rand, 0);
        func_147449_b(x, y, z, Blocks.field_150350_a);
        if (drop != null) func_72838_d(new EntityItem(this, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(drop)));
    }

    /**
     * One tick: every tile updates (1.7.10 updateEntity and 1.8 update), every entity updates and
     * collides with the block it stands in; a client world shows its blocks' display ticks, and a
     * server world sends the description packets of the positions marked for update.
     */
    public void tick() {
        // Tiles update before entities here; Minecraft updates entities first.
        for (TileEntity tile : new ArrayList<TileEntity>(tiles.values())) {
            tile.func_145845_h();
            if (tile instanceof IUpdatePlayerListBox) ((IUpdatePlayerListBox) tile).func_73660_a();
        }
        for (Entity e : new ArrayList<Entity>(entities)) {
            e.onUpdate();
            int x = (int) Math.floor(e.field_70165_t), y = (int) Math.floor(e.field_70163_u), z = (int) Math.floor(e.field_70161_v);
            BlockPos pos = new BlockPos(x, y, z);
            Block block = func_147439_a(x, y, z);
            // Only the block at the entity's floored position is collided with; Minecraft checks
            // every block its box overlaps.
            block.func_149670_a(this, x, y, z, e);
            block.func_180634_a(this, pos, func_180495_p(pos), e);
            if (e.field_70128_L) entities.remove(e);
        }
        if (field_72995_K) {
            for (Map.Entry<BlockPos, Block> b : new HashMap<BlockPos, Block>(blocks).entrySet()) {
                BlockPos p = b.getKey();
                b.getValue().func_149734_b(this, p.func_177958_n(), p.func_177956_o(), p.func_177952_p(), rand);
                b.getValue().func_180655_c(this, p, func_180495_p(p), rand);
            }
            return;
        }
        List<BlockPos> marked = new ArrayList<BlockPos>(markedForUpdate);
        markedForUpdate.clear();
        for (BlockPos pos : marked) {
            TileEntity tile = tiles.get(pos), copy = client.tiles.get(pos);
            if (tile != null && copy != null) copy.onDataPacket(null, (S35PacketUpdateTileEntity) tile.func_145844_m());
        }
    }
}
