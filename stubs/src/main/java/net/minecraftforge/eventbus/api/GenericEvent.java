// Stand-in for Forge's GenericEvent: an event carrying a generic type that listeners filter on (a listener for E<X> gets only events whose type is X).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event
{
    private final Class<T> type;

    public GenericEvent(Class<T> type)
    {
        this.type = type;
    }

    public Type getGenericType()
    {
        return type;
    }
}
