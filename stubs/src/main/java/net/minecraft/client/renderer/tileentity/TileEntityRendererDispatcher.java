// Stand-in for Minecraft's TileEntityRendererDispatcher: the one dispatcher; keeps the renderer bound for each tile entity type.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class TileEntityRendererDispatcher
{
    /** instance. */
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

    private final Map<TileEntityType<?>, TileEntityRenderer<?>> renderers = new HashMap<>();

    private TileEntityRendererDispatcher()
    {
    }

    /** Forge: binds the renderer to the type (ClientRegistry.bindTileEntityRenderer lands here). */
    public synchronized <T extends TileEntity> void setSpecialRendererInternal(TileEntityType<T> type, TileEntityRenderer<? super T> renderer)
    {
        renderers.put(type, renderer);
    }

    /** Host reader: the renderer bound to the type, null when none. */
    @SuppressWarnings("unchecked")
    public synchronized <T extends TileEntity> TileEntityRenderer<T> getRenderer(TileEntityType<T> type)
    {
        return (TileEntityRenderer<T>) renderers.get(type);
    }
}
