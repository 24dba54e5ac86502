// Stand-in for Blaze3D's IVertexBuilder: takes vertices as pos, tex, color, endVertex calls.
package com.mojang.blaze3d.vertex;

import net.minecraft.util.math.vector.Matrix4f;

public interface IVertexBuilder
{
    /** pos: starts a vertex at the position. */
    IVertexBuilder func_225582_a_(double x, double y, double z);

    /** pos: starts a vertex at the position moved by the matrix. */
    default IVertexBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z)
    {
        double[] moved = matrix.transform(x, y, z);
        return func_225582_a_(moved[0], moved[1], moved[2]);
    }

    /** tex: the vertex's texture coordinates. */
    IVertexBuilder func_225583_a_(float u, float v);

    /** color: the vertex colour, 0-255 each. */
    IVertexBuilder func_225586_a_(int red, int green, int blue, int alpha);

    /** endVertex: finishes the current vertex. */
    void func_181675_d();
}
