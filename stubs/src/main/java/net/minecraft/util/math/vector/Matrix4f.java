// Stand-in for Minecraft's Matrix4f: a translation only, as the stand-in MatrixStack holds no rotation or scale.
package net.minecraft.util.math.vector;

public final class Matrix4f
{
    private final double x, y, z;

    public Matrix4f(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Host side of IVertexBuilder.pos(Matrix4f, ...): the point moved by this matrix. */
    public double[] transform(double px, double py, double pz)
    {
        return new double[] {px + x, py + y, pz + z};
    }
}
