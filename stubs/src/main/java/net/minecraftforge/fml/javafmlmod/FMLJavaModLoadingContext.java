// Stand-in for Forge's FMLJavaModLoadingContext: gives the mod being loaded its MOD event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;

public class FMLJavaModLoadingContext
{
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();

    public static FMLJavaModLoadingContext get()
    {
        return INSTANCE;
    }

    public IEventBus getModEventBus()
    {
        final IEventBus bus = ModLoadingContext.get().getActiveModBus();
        if (bus == null)
            throw new IllegalStateException("No mod is being loaded");
        return bus;
    }
}
