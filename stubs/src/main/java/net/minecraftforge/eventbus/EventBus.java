// Stand-in for Forge's EventBus: a plain list of listeners kept in priority order (registration order within a priority); a listener gets an event of its parameter's class and, for a GenericEvent, of its generic type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus
{
    private static final class Listener
    {
        final EventPriority priority;
        final Class<?> eventType;
        final Class<?> genericFilter; // null: any generic type
        final Consumer<Event> handler;

        Listener(EventPriority priority, Class<?> eventType, Class<?> genericFilter, Consumer<Event> handler)
        {
            this.priority = priority;
            this.eventType = eventType;
            this.genericFilter = genericFilter;
            this.handler = handler;
        }

        boolean accepts(Event event)
        {
            if (!eventType.isInstance(event))
                return false;
            if (genericFilter == null || !(event instanceof GenericEvent))
                return true;
            return genericFilter.equals(((GenericEvent<?>) event).getGenericType());
        }
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target)
    {
        final boolean statics = target instanceof Class;
        final Class<?> owner = statics ? (Class<?>) target : target.getClass();
        for (final Method method : owner.getDeclaredMethods())
        {
            final SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
            if (annotation == null || Modifier.isStatic(method.getModifiers()) != statics)
                continue;
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take exactly one Event");
            method.setAccessible(true);
            final Object instance = statics ? null : target;
            addListener(annotation.priority(), method.getParameterTypes()[0], genericFilterOf(method), event -> invoke(method, instance, event));
        }
    }

    /** The raw class of the listener parameter's first type argument (Register<Item>: Item; Register<ContainerType<?>>: ContainerType). */
    private static Class<?> genericFilterOf(Method method)
    {
        if (!GenericEvent.class.isAssignableFrom(method.getParameterTypes()[0]))
            return null;
        final Type type = method.getGenericParameterTypes()[0];
        if (!(type instanceof ParameterizedType))
            return null;
        final Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (argument instanceof Class)
            return (Class<?>) argument;
        if (argument instanceof ParameterizedType)
            return (Class<?>) ((ParameterizedType) argument).getRawType();
        return null;
    }

    private static void invoke(Method method, Object instance, Event event)
    {
        try
        {
            method.invoke(instance, event);
        }
        catch (InvocationTargetException e)
        {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException)
                throw (RuntimeException) cause;
            if (cause instanceof Error)
                throw (Error) cause;
            throw new RuntimeException(cause);
        }
        catch (IllegalAccessException e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, EventPriority priority, Class<T> eventType, Consumer<T> consumer)
    {
        addListener(priority, eventType, genericClassFilter, event -> consumer.accept((T) event));
    }

    private synchronized void addListener(EventPriority priority, Class<?> eventType, Class<?> genericFilter, Consumer<Event> handler)
    {
        int index = listeners.size();
        while (index > 0 && listeners.get(index - 1).priority.ordinal() > priority.ordinal())
            index--;
        listeners.add(index, new Listener(priority, eventType, genericFilter, handler));
    }

    /**
     * Cancellation is not modelled here: every accepting listener runs and post returns false,
     * while Forge's bus skips later listeners that do not receive cancelled events and returns
     * whether the event was cancelled.
     */
    @Override
    public boolean post(Event event)
    {
        final List<Listener> snapshot;
        synchronized (this)
        {
            snapshot = new ArrayList<>(listeners);
        }
        for (final Listener listener : snapshot)
            if (listener.accepts(event))
                listener.handler.accept(event);
        return false;
    }
}
