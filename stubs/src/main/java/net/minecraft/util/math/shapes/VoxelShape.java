// Stand-in for Minecraft's VoxelShape: one box (in block units, 0-1), or none for the empty shape.
package net.minecraft.util.math.shapes;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
    private final AxisAlignedBB box;

    VoxelShape(AxisAlignedBB box) {
        this.box = box;
    }
}
