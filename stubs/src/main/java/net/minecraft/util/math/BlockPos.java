// Stand-in for Minecraft's BlockPos: an immutable block position with its offsets.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    /**
     * The stub always returns a new object, even for a zero offset, where Minecraft returns this
     * same position; equals still holds.
     */
    public BlockPos func_177982_a(int x, int y, int z) {
        return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    public BlockPos func_177963_a(double x, double y, double z) {
        return new BlockPos((int) Math.floor(func_177958_n() + x), (int) Math.floor(func_177956_o() + y),
                (int) Math.floor(func_177952_p() + z));
    }

    public BlockPos func_177971_a(Vector3i v) {
        return func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
    }

    public BlockPos func_177967_a(Direction d, int n) {
        return func_177982_a(d.getXOffset() * n, d.getYOffset() * n, d.getZOffset() * n);
    }

    public BlockPos func_177972_a(Direction d) {
        return func_177967_a(d, 1);
    }

    public BlockPos func_177984_a() {
        return func_177981_b(1);
    }

    public BlockPos func_177981_b(int n) {
        return func_177967_a(Direction.UP, n);
    }

    public BlockPos func_177977_b() {
        return func_177967_a(Direction.DOWN, 1);
    }

    public BlockPos func_177978_c() {
        return func_177964_d(1);
    }

    public BlockPos func_177964_d(int n) {
        return func_177967_a(Direction.NORTH, n);
    }

    public BlockPos func_177968_d() {
        return func_177970_e(1);
    }

    public BlockPos func_177970_e(int n) {
        return func_177967_a(Direction.SOUTH, n);
    }

    public BlockPos func_177974_f() {
        return func_177965_g(1);
    }

    public BlockPos func_177965_g(int n) {
        return func_177967_a(Direction.EAST, n);
    }

    public BlockPos func_177976_e() {
        return func_177985_f(1);
    }

    public BlockPos func_177985_f(int n) {
        return func_177967_a(Direction.WEST, n);
    }
}
