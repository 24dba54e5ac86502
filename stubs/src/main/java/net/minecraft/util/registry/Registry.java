// Stand-in for Minecraft's Registry: a plain insertion-ordered map from id to value; an id may be registered once.
package net.minecraft.util.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class Registry<T>
{
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    /** Registers value under id ("namespace:path") and returns it. */
    public static <T> T func_218325_a(Registry<? super T> registry, String id, T value)
    {
        registry.put(new ResourceLocation(id), value);
        return value;
    }

    private synchronized void put(ResourceLocation id, T value)
    {
        if (entries.containsKey(id))
            throw new IllegalStateException("Duplicate registration " + id);
        entries.put(id, value);
    }

    /** Host entry point: the registered ids, in order. */
    public synchronized Set<ResourceLocation> keySet()
    {
        return Collections.unmodifiableSet(new LinkedHashSet<>(entries.keySet()));
    }
}
