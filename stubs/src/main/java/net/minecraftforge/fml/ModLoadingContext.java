// Stand-in for Forge's ModLoadingContext: which mod is being loaded (its namespace and mod event bus); set by the loader, "minecraft" when none.
package net.minecraftforge.fml;

import net.minecraftforge.eventbus.api.IEventBus;

public class ModLoadingContext
{
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    private String activeNamespace;
    private IEventBus activeModBus;

    public static ModLoadingContext get()
    {
        return INSTANCE;
    }

    public String getActiveNamespace()
    {
        return activeNamespace == null ? "minecraft" : activeNamespace;
    }

    /** Host entry point (the loader): the mod being loaded and its event bus; (null, null) when loading is over. */
    public void setActive(String namespace, IEventBus modBus)
    {
        this.activeNamespace = namespace;
        this.activeModBus = modBus;
    }

    /** The mod event bus of the mod being loaded, or null. */
    public IEventBus getActiveModBus()
    {
        return activeModBus;
    }
}
