// Stand-in for Minecraft's VertexFormat: names the elements each vertex carries.
package net.minecraft.client.renderer.vertex;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VertexFormat
{
    private final List<String> elements;

    public VertexFormat(String... elements)
    {
        this.elements = Collections.unmodifiableList(Arrays.asList(elements));
    }

    @Override
    public String toString()
    {
        return "VertexFormat" + elements;
    }
}
