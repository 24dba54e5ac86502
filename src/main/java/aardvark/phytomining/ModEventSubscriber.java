/*
 * Handles mod-bus lifecycle and registry events. When items register, each block in
 * ModBlocks.BLOCKS gets a matching BlockItem. Once loading completes, it builds the world features
 * and stores them in static WorldFeatures fields, then sets up the multiblock, blueprint and
 * fusion-recipe data. Container registration and network setup are handed to ModContainers and
 * Networking, passing the event along.
 */
package aardvark.phytomining;

import aardvark.phytomining.init.Blueprints;
import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModContainers;
import aardvark.phytomining.init.ModItemGroups;
import aardvark.phytomining.multiblocks.MultiBlocks;
import aardvark.phytomining.networking.Networking;
import aardvark.phytomining.properties.NotInCreativeTab;
import aardvark.phytomining.recipes.FusionReactorRecipes;
import aardvark.phytomining.world.gen.WorldFeatures;

import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.registries.IForgeRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(modid = Main.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ModEventSubscriber
{
    /**
     * Separate logger whose name extends MOD_ID, so these registration messages can be told apart
     * in the log.
     */
    private static final Logger LOGGER = LogManager.getLogger(Main.MOD_ID + " Mod Event Subscriber");

    @SubscribeEvent
    public static void onRegisterItems(final RegistryEvent.Register<Item> event)
    {
        //Register a BlockItem for every Block, automatically adding it to the Phytomining tab unless the block implements NotInCreativeTab.
        final IForgeRegistry<Item> registry = event.getRegistry();
        // Reads the already-registered block entries. This relies on the block registry being
        // filled before the item registry event fires.
        ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get).forEach(block -> {
            Item.Properties properties = new Item.Properties();
            if (!(block instanceof NotInCreativeTab))
                properties = properties.func_200916_a(ModItemGroups.PHYTOMINING_TAB);
            final BlockItem blockItem = new BlockItem(block, properties);
            // The item takes the block's registry name, so each block and its item share one id.
            blockItem.setRegistryName(block.getRegistryName());
            registry.register(blockItem);
        });
        LOGGER.info ("Registered BlockItems");
    }

    @SubscribeEvent
    public static void onCompleteLoad(FMLLoadCompleteEvent event) {
        //Here we register our features.
        //First, we add the distribution of Metallic Dirt
        WorldFeatures.METALLIC_DIRT = WorldFeatures.addOre(ModBlocks.METALLIC_DIRT.get(), 24, 9, 120, 0, 25, "metallic_dirt");
        WorldFeatures.END_ASTEROID = WorldFeatures.addAsteroid("end_asteroid");
        LOGGER.info ("Registered worldgen features");

        LOGGER.info("Initializing multiblocks.");
        // Each setup call runs from this single handler, in the order multiblocks, blueprints,
        // recipes.
        MultiBlocks.init();

        LOGGER.info("Setting up blueprints.");
        Blueprints.init();

        LOGGER.info("Initializing recipes.");
        FusionReactorRecipes.init();
    }

    @SubscribeEvent
    public static void registerContainers(final RegistryEvent.Register<ContainerType<?>> event) {
        ModContainers.init(event);
    }

    @SubscribeEvent
    public static void onCommonSetupEvent(FMLCommonSetupEvent event) {
        Networking.init(event);
    }
}
