// Stand-in for Minecraft's RayTraceResult: what a ray or a moving projectile hit (the exact hit position is not kept).
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
    protected RayTraceResult(Vector3d hitVec) {
    }

    public abstract RayTraceResult.Type func_216346_c();

    public enum Type {
        BLOCK, ENTITY
    }
}
