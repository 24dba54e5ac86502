// Stand-in for Forge's DeferredRegister: entries given as suppliers, created, named modid:name and registered when its registry's RegistryEvent.Register is posted on the bus it is attached to.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T>
{
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean seenRegisterEvent;

    private DeferredRegister(IForgeRegistry<T> registry, String modid)
    {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid)
    {
        return new DeferredRegister<>(registry, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier)
    {
        if (seenRegisterEvent)
            throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegistryEvent.Register has been fired.");
        final ResourceLocation key = new ResourceLocation(modid, name);
        final RegistryObject<I> object = RegistryObject.of(key, registry);
        for (final RegistryObject<T> existing : entries.keySet())
            if (existing.getId().equals(key))
                throw new IllegalArgumentException("Duplicate registration " + name);
        entries.put((RegistryObject<T>) (RegistryObject<?>) object, supplier);
        return object;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void register(IEventBus bus)
    {
        bus.addGenericListener((Class) registry.getRegistrySuperType(), EventPriority.NORMAL, (Class) RegistryEvent.Register.class,
                event -> addEntries((RegistryEvent.Register<?>) event));
    }

    private void addEntries(RegistryEvent.Register<?> event)
    {
        // Forge matches the event on the registry's generic type; this stub matches on registry
        // identity, so an event carrying another registry object of the same type is ignored.
        if (event.getRegistry() != registry)
            return;
        seenRegisterEvent = true;
        for (final Map.Entry<RegistryObject<T>, Supplier<? extends T>> entry : entries.entrySet())
        {
            final T value = entry.getValue().get();
            ((ForgeRegistryEntry<?>) value).setRegistryName(entry.getKey().getId());
            registry.register(value);
            entry.getKey().updateReference(registry);
        }
    }

    public Collection<RegistryObject<T>> getEntries()
    {
        return Collections.unmodifiableSet(entries.keySet());
    }
}
