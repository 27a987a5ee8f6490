// Stand-in for Minecraft's TileEntity (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class TileEntity {
    public World field_145850_b;
    public BlockPos field_174879_c;
    public int field_145851_c, field_145848_d, field_145849_e;

    public void place(World world, BlockPos pos) {
        field_145850_b = world;
        field_174879_c = pos;
        field_145851_c = pos.func_177958_n();
        field_145848_d = pos.func_177956_o();
        field_145849_e = pos.func_177952_p();
    }

    public World func_145831_w() { return field_145850_b; }
    /**
     * Empty here, unlike Minecraft, which marks the chunk as changed.
     */
    public void func_70296_d() {}
    public void func_145845_h() {}
    public Packet func_145844_m() { return null; }
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {}

    public void func_145839_a(NBTTagCompound nbt) {
        place(field_145850_b, new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z")));
    }

    public void func_145841_b(NBTTagCompound nbt) {
        nbt.func_74778_a("id", GameRegistry.tileIdOf(getClass()));
        nbt.func_74768_a("x", field_145851_c);
        nbt.func_74768_a("y", field_145848_d);
        nbt.func_74768_a("z", field_145849_e);
    }

    /** a new tile of the class registered under the saved id, loaded from the tag */
    public static TileEntity createAndLoadEntity(NBTTagCompound nbt) throws Exception {
        // An unregistered id throws a NullPointerException here, unlike Minecraft, which logs it
        // and returns null.
        TileEntity tile = GameRegistry.tileEntities.get(nbt.func_74779_i("id")).newInstance();
        tile.func_145839_a(nbt);
        return tile;
    }
}
