// Stand-in for Minecraft's BufferBuilder: records each finished vertex (position, texture uv, colour) instead of filling GL memory.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder implements IVertexBuilder
{
    /** One recorded vertex; colour channels 0-255, 255 each when no colour was given. */
    public static class Vertex
    {
        public double x, y, z;
        public float u, v;
        public int red = 255, green = 255, blue = 255, alpha = 255;

        @Override
        public String toString()
        {
            return "Vertex(" + x + ", " + y + ", " + z + " rgba " + red + "," + green + "," + blue + "," + alpha + ")";
        }
    }

    /** Host reader: the vertices finished since the last begin (or since this buffer was made). */
    public final List<Vertex> vertices = new ArrayList<>();
    private Vertex current;

    /** begin: starts a batch of vertices (the GL mode and format only matter to GL); drops what the last batch held. */
    public void func_181668_a(int glMode, VertexFormat format)
    {
        this.vertices.clear();
        this.current = null;
    }

    @Override
    public BufferBuilder func_225582_a_(double x, double y, double z)
    {
        current = new Vertex();
        current.x = x;
        current.y = y;
        current.z = z;
        return this;
    }

    @Override
    public BufferBuilder func_225583_a_(float u, float v)
    {
        vertex().u = u;
        vertex().v = v;
        return this;
    }

    @Override
    public BufferBuilder func_225586_a_(int red, int green, int blue, int alpha)
    {
        Vertex vx = vertex();
        vx.red = red;
        vx.green = green;
        vx.blue = blue;
        vx.alpha = alpha;
        return this;
    }

    @Override
    public void func_181675_d()
    {
        vertices.add(vertex());
        current = null;
    }

    private Vertex vertex()
    {
        if (current == null) throw new IllegalStateException("vertex data given before pos");
        return current;
    }
}
