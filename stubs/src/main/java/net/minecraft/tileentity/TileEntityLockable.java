// Stand-in for Minecraft's TileEntityLockable (not Minecraft's code): only what brewingPlus and its host need.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;

public abstract class TileEntityLockable extends TileEntity implements IInventory {
}
