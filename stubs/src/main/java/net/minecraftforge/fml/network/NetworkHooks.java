// Stand-in for Forge's NetworkHooks: the packet that spawns an entity on the client, here a plain packet carrying the entity.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks
{
    public static IPacket<?> getEntitySpawningPacket(Entity entity)
    {
        return new SpawnEntity(entity);
    }

    /** The spawn packet: the entity it spawns. */
    public static class SpawnEntity implements IPacket<Void>
    {
        private final Entity entity;

        SpawnEntity(Entity entity)
        {
            this.entity = entity;
        }

        public Entity getEntity()
        {
            return entity;
        }
    }
}
