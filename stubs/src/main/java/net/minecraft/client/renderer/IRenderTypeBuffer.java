// Stand-in for Minecraft's IRenderTypeBuffer: the buffers a renderer is given; the mod draws through the Tessellator, so it hands out none.
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer
{
    /** Host implementation. */
    class Impl implements IRenderTypeBuffer
    {
    }
}
