// Stand-in for Minecraft's SUpdateTileEntityPacket: a tile entity's sync data from server to client (only its tag is kept: nothing reads the position or type).
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket implements IPacket<Void>
{
    private final CompoundNBT nbt;

    public SUpdateTileEntityPacket(BlockPos pos, int tileEntityType, CompoundNBT nbt)
    {
        this.nbt = nbt;
    }

    /** getNbtCompound. */
    public CompoundNBT func_148857_g()
    {
        return nbt;
    }
}
