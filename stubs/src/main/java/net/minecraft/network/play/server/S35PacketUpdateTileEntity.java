// Stand-in for Minecraft's S35PacketUpdateTileEntity (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.util.BlockPos;

public class S35PacketUpdateTileEntity implements Packet {
    private final NBTTagCompound tag;

    /**
     * Keeps only the tag, unlike Minecraft's packet.
     */
    public S35PacketUpdateTileEntity(BlockPos pos, int action, NBTTagCompound tag) { this.tag = tag; }
    public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound tag) { this.tag = tag; }

    public NBTTagCompound func_148857_g() { return tag; }
}
