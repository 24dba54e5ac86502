// Stand-in for Minecraft's RenderTypeLookup: keeps the render layer set for each block (solid when none was set).
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;

public class RenderTypeLookup
{
    private static final Map<Block, RenderType> LAYERS = new HashMap<>();

    /** Forge: sets the block's render layer. */
    public static synchronized void setRenderLayer(Block block, RenderType type)
    {
        LAYERS.put(block, type);
    }

    /** Host reader: the layer set for the block, null when none was set (the game's solid layer). */
    public static synchronized RenderType getRenderLayer(Block block)
    {
        return LAYERS.get(block);
    }
}
