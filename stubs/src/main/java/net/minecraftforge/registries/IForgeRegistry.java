// Stand-in for Forge's IForgeRegistry: a registry of entries by id.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V>
{
    /** Registers value under its registry name; fails when it has none or the id is taken. */
    void register(V value);

    V getValue(ResourceLocation key);

    Collection<V> getValues();

    Set<ResourceLocation> getKeys();

    /** The class every entry is (Block, Item, TileEntityType, ...); RegistryEvent.Register listeners filter on it. */
    Class<V> getRegistrySuperType();
}
