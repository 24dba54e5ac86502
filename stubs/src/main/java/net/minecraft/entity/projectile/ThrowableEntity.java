// Stand-in for Minecraft's ThrowableEntity: each tick it traces its motion; the first non-air block it enters (with the face entered through) or living entity it meets (box grown by 0.3, not its shooter) goes to onImpact; then it moves by its whole motion, which then takes drag 0.99 and gravity 0.03.
package net.minecraft.entity.projectile;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ThrowableEntity extends ProjectileEntity {
    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World world) {
        super(type, world);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, double x, double y, double z, World world) {
        this(type, world);
        func_70107_b(x, y, z);
    }

    /** Starts just below the shooter's eyes (0.1 lower, as the game does). */
    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, LivingEntity shooter, World world) {
        this(type, shooter.func_226277_ct_(), shooter.getPosYEye() - 0.1D, shooter.func_226281_cx_(), world);
        setShooter(shooter);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        Vector3d motion = getMotion();
        double x = func_226277_ct_(), y = func_226278_cu_(), z = func_226281_cx_();
        double dx = motion.field_72450_a, dy = motion.field_72448_b, dz = motion.field_72449_c;
        double[] blockT = {Double.POSITIVE_INFINITY};
        RayTraceResult hit = traceBlocks(x, y, z, dx, dy, dz, blockT);
        Entity entity = traceEntities(x, y, z, dx, dy, dz, blockT[0]);
        if (entity != null) hit = new EntityRayTraceResult(entity);
        if (hit != null) func_70227_a(hit);
        func_70107_b(x + dx, y + dy, z + dz);
        setMotion(dx * 0.99D, dy * 0.99D - 0.03D, dz * 0.99D);
    }

    /** The first non-air block the segment enters, by walking the block grid along it; its entry time goes to tOut. */
    @Nullable
    private BlockRayTraceResult traceBlocks(double x, double y, double z, double dx, double dy, double dz, double[] tOut) {
        int cx = (int) Math.floor(x), cy = (int) Math.floor(y), cz = (int) Math.floor(z);
        int sx = (int) Math.signum(dx), sy = (int) Math.signum(dy), sz = (int) Math.signum(dz);
        double tMaxX = firstCrossing(x, cx, dx), tMaxY = firstCrossing(y, cy, dy), tMaxZ = firstCrossing(z, cz, dz);
        double stepX = dx == 0 ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(dx);
        double stepY = dy == 0 ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(dy);
        double stepZ = dz == 0 ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(dz);
        while (true) {
            double t;
            Direction face;
            if (tMaxX <= tMaxY && tMaxX <= tMaxZ) {
                t = tMaxX;
                cx += sx;
                tMaxX += stepX;
                face = sx > 0 ? Direction.WEST : Direction.EAST;
            } else if (tMaxY <= tMaxZ) {
                t = tMaxY;
                cy += sy;
                tMaxY += stepY;
                face = sy > 0 ? Direction.DOWN : Direction.UP;
            } else {
                t = tMaxZ;
                cz += sz;
                tMaxZ += stepZ;
                face = sz > 0 ? Direction.NORTH : Direction.SOUTH;
            }
            if (t > 1.0D) return null;
            BlockPos pos = new BlockPos(cx, cy, cz);
            if (!field_70170_p.func_180495_p(pos).isAir()) {
                tOut[0] = t;
                return new BlockRayTraceResult(new Vector3d(x + dx * t, y + dy * t, z + dz * t), face, pos, false);
            }
        }
    }

    private static double firstCrossing(double p, int cell, double d) {
        if (d > 0) return (cell + 1 - p) / d;
        if (d < 0) return (p - cell) / -d;
        return Double.POSITIVE_INFINITY;
    }

    /** The living entity (not this one's shooter) whose box, grown by 0.3, the segment meets first, no later than maxT. */
    @Nullable
    private Entity traceEntities(double x, double y, double z, double dx, double dy, double dz, double maxT) {
        Entity best = null;
        double bestT = Math.min(maxT, 1.0D);
        for (Entity entity : new ArrayList<>(field_70170_p.getEntities())) {
            if (!(entity instanceof LivingEntity) || entity == this || entity == getShooter() || entity.isRemoved()) continue;
            AxisAlignedBB box = entity.getBoundingBox();
            double t = enterTime(new double[]{x, y, z}, new double[]{dx, dy, dz},
                    new double[]{box.minX - 0.3D, box.minY - 0.3D, box.minZ - 0.3D},
                    new double[]{box.maxX + 0.3D, box.maxY + 0.3D, box.maxZ + 0.3D});
            if (t >= 0 && t <= bestT) {
                best = entity;
                bestT = t;
            }
        }
        return best;
    }

    /** When the segment p + t*d (t in 0..1) is first inside the box, -1 if never. */
    private static double enterTime(double[] p, double[] d, double[] min, double[] max) {
        double tMin = 0.0D, tMax = 1.0D;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) {
                if (p[i] < min[i] || p[i] > max[i]) return -1;
            } else {
                double t1 = (min[i] - p[i]) / d[i], t2 = (max[i] - p[i]) / d[i];
                tMin = Math.max(tMin, Math.min(t1, t2));
                tMax = Math.min(tMax, Math.max(t1, t2));
                if (tMin > tMax) return -1;
            }
        }
        return tMin;
    }
}
