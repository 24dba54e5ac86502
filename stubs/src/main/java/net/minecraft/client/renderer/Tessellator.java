// Stand-in for Minecraft's Tessellator: one shared buffer; draw keeps a copy of the buffer's vertices as one drawn batch and empties it.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator
{
    private static final Tessellator INSTANCE = new Tessellator();

    private final BufferBuilder buffer = new BufferBuilder();
    /** Host reader: each batch drawn, in order. */
    public final List<List<BufferBuilder.Vertex>> drawn = new ArrayList<>();

    /** getInstance. */
    public static Tessellator func_178181_a()
    {
        return INSTANCE;
    }

    /** getBuffer. */
    public BufferBuilder func_178180_c()
    {
        return buffer;
    }

    /** draw: finishes the buffer and draws it. */
    public void func_78381_a()
    {
        drawn.add(new ArrayList<>(buffer.vertices));
        buffer.vertices.clear();
    }
}
