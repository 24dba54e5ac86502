// Stand-in for Forge's ClientRegistry: builds a tile entity type's renderer from its factory with the one dispatcher and binds it there.
package net.minecraftforge.fml.client.registry;

import java.util.function.Function;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry
{
    public static synchronized <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> tileEntityType,
            Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> rendererFactory)
    {
        TileEntityRendererDispatcher dispatcher = TileEntityRendererDispatcher.field_147556_a;
        dispatcher.setSpecialRendererInternal(tileEntityType, rendererFactory.apply(dispatcher));
    }
}
