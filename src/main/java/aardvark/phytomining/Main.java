/*
 * Mod entry point, identified by MOD_ID, which both event subscribers and the loggers also use.
 * Its constructor attaches the mod's five deferred registries to the mod event bus so that their
 * entries get registered.
 */
package aardvark.phytomining;

import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModEntityTypes;
import aardvark.phytomining.init.ModFeatures;
import aardvark.phytomining.init.ModItems;
import aardvark.phytomining.init.ModTileEntityType;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(value = Main.MOD_ID)
public final class Main
{
    public static final String MOD_ID = "phytomining";

    /**
     * Shared logger named after MOD_ID, for classes that do not create their own.
     */
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    public Main()
    {
        LOGGER.debug("Initializing Phytomining...");
        // All five registries must be attached to this bus in the constructor. Otherwise their
        // entries would never register, and ModEventSubscriber would find ModBlocks.BLOCKS empty
        // when it builds BlockItems.
        final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(MOD_BUS);
        ModItems.ITEMS.register(MOD_BUS);
        ModTileEntityType.TILE_ENTITY_TYPES.register(MOD_BUS);
        ModFeatures.FEATURES.register(MOD_BUS);
        ModEntityTypes.ENTITY_TYPES.register(MOD_BUS);
    }
}
