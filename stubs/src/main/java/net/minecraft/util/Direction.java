// Stand-in for Minecraft's Direction: the six block faces with their unit offsets.
package net.minecraft.util;

public enum Direction implements IStringSerializable {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getXOffset() {
        return x;
    }

    public int getYOffset() {
        return y;
    }

    public int getZOffset() {
        return z;
    }

    public Direction func_176734_d() {
        switch (this) {
            case DOWN: return UP;
            case UP: return DOWN;
            case NORTH: return SOUTH;
            case SOUTH: return NORTH;
            case WEST: return EAST;
            default: return WEST;
        }
    }

    /** One quarter turn clockwise seen from above: north, east, south, west; up and down stay. */
    public Direction rotateY() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: return this;
        }
    }

    @Override
    public String func_176610_l() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
