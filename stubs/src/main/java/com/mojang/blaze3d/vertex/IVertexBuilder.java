// Stand-in for Blaze3D's IVertexBuilder: takes vertices as pos, tex, color, endVertex calls.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder
{
    /** pos: starts a vertex at the position. */
    IVertexBuilder func_225582_a_(double x, double y, double z);

    /** tex: the vertex's texture coordinates. */
    IVertexBuilder func_225583_a_(float u, float v);

    /** color: the vertex colour, 0-255 each. */
    IVertexBuilder func_225586_a_(int red, int green, int blue, int alpha);

    /** endVertex: finishes the current vertex. */
    void func_181675_d();
}
