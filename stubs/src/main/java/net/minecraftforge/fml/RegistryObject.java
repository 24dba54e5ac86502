// Stand-in for Forge's RegistryObject: a named reference to a registry entry, filled once the entry is registered.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public final class RegistryObject<T> implements Supplier<T>
{
    private final ResourceLocation name;
    private T value;

    private RegistryObject(ResourceLocation name)
    {
        this.name = name;
    }

    /** A reference to the entry called name, filled by updateReference. */
    public static <U> RegistryObject<U> of(ResourceLocation name, IForgeRegistry<?> registry)
    {
        return new RegistryObject<>(name);
    }

    /** Looks the entry up in the registry (null if it holds none of that name). */
    @SuppressWarnings("unchecked")
    public void updateReference(IForgeRegistry<?> registry)
    {
        this.value = (T) registry.getValue(name);
    }

    @Override
    public T get()
    {
        if (value == null)
            throw new NullPointerException("Registry Object not present: " + name);
        return value;
    }

    public ResourceLocation getId()
    {
        return name;
    }
}
