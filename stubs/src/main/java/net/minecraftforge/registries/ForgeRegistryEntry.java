// Stand-in for Forge's ForgeRegistryEntry: an object's registry id; a name without a colon takes the namespace of the mod being loaded (else "minecraft"), and the id may be set once.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

public abstract class ForgeRegistryEntry<V>
{
    private ResourceLocation registryName;

    public final V setRegistryName(String name)
    {
        if (name.indexOf(':') >= 0)
            return setRegistryName(new ResourceLocation(name));
        return setRegistryName(ModLoadingContext.get().getActiveNamespace(), name);
    }

    public final V setRegistryName(String namespace, String path)
    {
        return setRegistryName(new ResourceLocation(namespace, path));
    }

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name)
    {
        if (registryName != null)
            throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
        registryName = name;
        return (V) this;
    }

    public final ResourceLocation getRegistryName()
    {
        return registryName;
    }
}
