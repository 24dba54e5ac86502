// Stand-in for Forge's IEventBus: register listeners and post events.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus
{
    /** A Class: its static @SubscribeEvent methods; any other object: its instance @SubscribeEvent methods. */
    void register(Object target);

    /** A listener for events of eventType whose generic type is genericClassFilter. */
    <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, EventPriority priority, Class<T> eventType, Consumer<T> consumer);

    /** Runs every matching listener, highest priority first; false as no event here is cancelled. */
    boolean post(Event event);
}
