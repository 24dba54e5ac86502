// Stand-in for Minecraft's ProjectileEntity: an entity fired by a shooter along a direction at a speed.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
    @Nullable
    private Entity shooter;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
        super(type, world);
    }

    public void setShooter(@Nullable Entity shooter) {
        this.shooter = shooter;
    }

    @Nullable
    public Entity getShooter() {
        return shooter;
    }

    /** Motion along (x, y, z) normalised, spread by gaussian * 0.0075 * inaccuracy per axis, times velocity; faces that way. */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        double mx = (x / length + rand.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        double my = (y / length + rand.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        double mz = (z / length + rand.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        setMotion(mx, my, mz);
        double horizontal = Math.sqrt(mx * mx + mz * mz);
        field_70177_z = (float) Math.toDegrees(Math.atan2(mx, mz));
        field_70125_A = (float) Math.toDegrees(Math.atan2(my, horizontal));
    }

    /** Shoots along the given pitch and yaw (pitch offset added to the vertical part), then adds the shooter's motion. */
    public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double radPitch = Math.toRadians(pitch);
        double radYaw = Math.toRadians(yaw);
        double x = -Math.sin(radYaw) * Math.cos(radPitch);
        double y = -Math.sin(Math.toRadians(pitch + pitchOffset));
        double z = Math.cos(radYaw) * Math.cos(radPitch);
        shoot(x, y, z, velocity, inaccuracy);
        Vector3d own = getMotion();
        Vector3d extra = shooter.getMotion();
        setMotion(own.field_72450_a + extra.field_72450_a, own.field_72448_b + extra.field_72448_b,
                own.field_72449_c + extra.field_72449_c);
    }

    /** The projectile hit a block or an entity. */
    protected void func_70227_a(RayTraceResult result) {
    }
}
