// Stand-in for Minecraft's DefaultVertexFormats: the vertex format the mod begins its buffer with.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats
{
    /** POSITION_TEX_COLOR. */
    public static final VertexFormat field_181709_i = new VertexFormat("position", "uv0", "color");
}
