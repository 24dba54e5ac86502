// Stand-in for Minecraft's SUpdateTileEntityPacket: a tile entity's sync data (position, type, tag) from server to client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket implements IPacket<Void>
{
    private final BlockPos pos;
    private final int tileEntityType;
    private final CompoundNBT nbt;

    public SUpdateTileEntityPacket(BlockPos pos, int tileEntityType, CompoundNBT nbt)
    {
        this.pos = pos;
        this.tileEntityType = tileEntityType;
        this.nbt = nbt;
    }

    /** getNbtCompound. */
    public CompoundNBT func_148857_g()
    {
        return nbt;
    }
}
