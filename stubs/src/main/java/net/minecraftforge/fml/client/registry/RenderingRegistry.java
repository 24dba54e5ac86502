// Stand-in for Forge's RenderingRegistry: keeps the renderer factory registered for each entity type.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry
{
    private static final Map<EntityType<?>, IRenderFactory<?>> FACTORIES = new HashMap<>();

    public static synchronized <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory)
    {
        FACTORIES.put(entityClass, renderFactory);
    }

    /** Host reader: the factory registered for the type, null when none. */
    @SuppressWarnings("unchecked")
    public static synchronized <T extends Entity> IRenderFactory<? super T> getFactory(EntityType<T> type)
    {
        return (IRenderFactory<? super T>) FACTORIES.get(type);
    }
}
