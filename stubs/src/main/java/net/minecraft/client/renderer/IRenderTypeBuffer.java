// Stand-in for Minecraft's IRenderTypeBuffer: the buffers a renderer is given; Impl hands out one recording BufferBuilder per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.HashMap;
import java.util.Map;

public interface IRenderTypeBuffer
{
    /** getBuffer: the vertex builder for the render type. */
    IVertexBuilder getBuffer(RenderType type);

    /** Host implementation. */
    class Impl implements IRenderTypeBuffer
    {
        private final Map<RenderType, BufferBuilder> buffers = new HashMap<>();

        @Override
        public IVertexBuilder getBuffer(RenderType type)
        {
            return buffers.computeIfAbsent(type, t -> new BufferBuilder());
        }
    }
}
