// Stand-in for Minecraft's ProjectileItemEntity: a thrown entity shown as an item.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public abstract class ProjectileItemEntity extends ThrowableEntity {
    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, World world) {
        super(type, world);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, double x, double y, double z, World world) {
        super(type, x, y, z, world);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity shooter, World world) {
        super(type, shooter, world);
    }

    /** The item it is shown as. */
    protected abstract Item func_213885_i();
}
