// Stand-in for Minecraft's IRenderTypeBuffer: hands out one vertex builder per render type; Impl keeps a recording BufferBuilder per type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface IRenderTypeBuffer
{
    IVertexBuilder getBuffer(RenderType type);

    /** Host implementation: records the vertices given to each render type's buffer. */
    class Impl implements IRenderTypeBuffer
    {
        private final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

        @Override
        public BufferBuilder getBuffer(RenderType type)
        {
            BufferBuilder buffer = buffers.get(type);
            if (buffer == null)
            {
                buffer = new BufferBuilder();
                buffers.put(type, buffer);
            }
            return buffer;
        }

        /** Host reader: the render types asked for, in first-asked order. */
        public List<RenderType> getTypes()
        {
            return new ArrayList<>(buffers.keySet());
        }

        /** Host reader: the vertices recorded for the type (empty if it was never asked for). */
        public List<BufferBuilder.Vertex> getVertices(RenderType type)
        {
            BufferBuilder buffer = buffers.get(type);
            return buffer == null ? Collections.<BufferBuilder.Vertex>emptyList() : buffer.vertices;
        }
    }
}
