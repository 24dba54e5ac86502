// Stand-in for Minecraft's Vector3d: an immutable double x, y, z.
package net.minecraft.util.math.vector;

public class Vector3d {
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public Vector3d func_72441_c(double x, double y, double z) {
        return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Vector3d)) return false;
        Vector3d v = (Vector3d) o;
        return Double.compare(v.field_72450_a, field_72450_a) == 0 && Double.compare(v.field_72448_b, field_72448_b) == 0
                && Double.compare(v.field_72449_c, field_72449_c) == 0;
    }

    @Override
    public int hashCode() {
        // Equal vectors hash equally, but the values differ from Minecraft's, whose hash starts
        // from the x bits, not from 1.
        return java.util.Arrays.hashCode(new double[]{field_72450_a, field_72448_b, field_72449_c});
    }

    @Override
    public String toString() {
        return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
    }
}
