// Stand-in for Minecraft's Mirror: LEFT_RIGHT flips north/south, FRONT_BACK flips east/west.
package net.minecraft.util;

public enum Mirror {
    /**
     * Unlike Minecraft's Mirror, this stub has no NONE constant.
     */
    LEFT_RIGHT, FRONT_BACK;

    public Rotation func_185800_a(Direction facing) {
        boolean alongZ = facing == Direction.NORTH || facing == Direction.SOUTH;
        boolean alongX = facing == Direction.EAST || facing == Direction.WEST;
        if (this == LEFT_RIGHT && alongZ) return Rotation.CLOCKWISE_180;
        if (this == FRONT_BACK && alongX) return Rotation.CLOCKWISE_180;
        return Rotation.NONE;
    }
}
