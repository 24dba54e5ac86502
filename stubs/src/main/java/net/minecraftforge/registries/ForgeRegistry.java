// Stand-in for Forge's ForgeRegistry: a plain insertion-ordered map from id to entry; an id may be registered once.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V>
{
    private final ResourceLocation name;
    private final Class<V> superType;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(ResourceLocation name, Class<V> superType)
    {
        this.name = name;
        this.superType = superType;
    }

    @Override
    public synchronized void register(V value)
    {
        if (!(value instanceof ForgeRegistryEntry))
            throw new IllegalArgumentException("Not a registry entry: " + value);
        final ResourceLocation key = ((ForgeRegistryEntry<?>) value).getRegistryName();
        if (key == null)
            throw new IllegalArgumentException("Can't use a null-name for the registry, object " + value);
        if (entries.containsKey(key))
            throw new IllegalArgumentException("The name " + key + " has been registered twice in " + name);
        entries.put(key, value);
    }

    @Override
    public synchronized V getValue(ResourceLocation key)
    {
        // A missing id gives null in this stub; Forge returns the registry's default value, which
        // is set for defaulted registries such as blocks and items.
        return entries.get(key);
    }

    @Override
    public synchronized Collection<V> getValues()
    {
        return Collections.unmodifiableCollection(new java.util.ArrayList<>(entries.values()));
    }

    @Override
    public synchronized Set<ResourceLocation> getKeys()
    {
        return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(entries.keySet()));
    }

    @Override
    public Class<V> getRegistrySuperType()
    {
        return superType;
    }
}
