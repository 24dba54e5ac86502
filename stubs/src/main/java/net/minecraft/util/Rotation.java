// Stand-in for Minecraft's Rotation: quarter turns about the vertical axis.
package net.minecraft.util;

public enum Rotation {
    NONE(0), CLOCKWISE_180(2);

    private final int quarterTurns;

    Rotation(int quarterTurns) {
        this.quarterTurns = quarterTurns;
    }

    public Direction func_185831_a(Direction facing) {
        Direction result = facing;
        for (int i = 0; i < quarterTurns; i++) {
            result = result.rotateY();
        }
        return result;
    }
}
