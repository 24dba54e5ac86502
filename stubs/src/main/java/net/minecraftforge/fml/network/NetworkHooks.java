// Stand-in for Forge's NetworkHooks: the packet that spawns an entity on the client; one JVM, so nothing reads it and it carries nothing.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks
{
    public static IPacket<?> getEntitySpawningPacket(Entity entity)
    {
        return new SpawnEntity();
    }

    /** The spawn packet. */
    public static class SpawnEntity implements IPacket<Void>
    {
    }
}
