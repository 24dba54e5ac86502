/*
 * Checks what loading the mod leaves behind. It checks how many ids were added to each Forge
 * registry, the world-gen keys, the network channel, and the multiblock, blueprint, recipe and JEI
 * tables. It also checks the render layers and renderers bound for the client, and what the
 * creative tab holds and shows as its icon. Each test first calls TestHost.mod so that the global
 * registries and bindings it reads are filled in.
 */
package aardvark.phytomining;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import aardvark.phytomining.client.render.tileentities.ExperienceSmelterRenderer;
import aardvark.phytomining.client.render.tileentities.LaserDrillRenderer;
import aardvark.phytomining.init.Blueprints;
import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModContainers;
import aardvark.phytomining.init.ModEntityTypes;
import aardvark.phytomining.init.ModItemGroups;
import aardvark.phytomining.init.ModItems;
import aardvark.phytomining.init.ModTileEntityType;
import aardvark.phytomining.multiblocks.MultiBlocks;
import aardvark.phytomining.networking.Networking;
import aardvark.phytomining.recipes.FusionReactorRecipes;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mezz.jei.StandInJeiRuntime;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** What loading registers and binds, and the creative tab. */
class ModLoadTest {
    @Test
    void loadingRegistersEverything() {
        StandInLoader mod = TestHost.mod();
        // These numbers are the ids the loaded mod reports for each registry, so adding or
        // removing one registration means changing the matching count here.
        assertEquals(17, mod.idsAdded(ForgeRegistries.BLOCKS).size());
        assertEquals(35, mod.idsAdded(ForgeRegistries.ITEMS).size());
        assertEquals(4, mod.idsAdded(ForgeRegistries.TILE_ENTITIES).size());
        assertEquals(2, mod.idsAdded(ForgeRegistries.ENTITIES).size());
        assertEquals(1, mod.idsAdded(ForgeRegistries.FEATURES).size());
        assertEquals(1, mod.idsAdded(ForgeRegistries.CONTAINERS).size());
        // assertSame compares identity, so the container field must be the very object the
        // registry holds under its own name.
        assertSame(ModContainers.BLUEPRINT_TABLE_CONTAINER,
                ForgeRegistries.CONTAINERS.getValue(ModContainers.BLUEPRINT_TABLE_CONTAINER.getRegistryName()));
        // The keys are matched as text inside the key set's string form, so only the two ids'
        // presence is checked, not what they map to.
        assertTrue(WorldGenRegistries.field_243653_e.keySet().toString().contains("phytomining:metallic_dirt"));
        assertTrue(WorldGenRegistries.field_243653_e.keySet().toString().contains("phytomining:end_asteroid"));
        assertNotNull(Networking.simpleChannel);
        // Sizes of the mod's own tables, all filled while loading: structures, blueprints, fusion
        // recipes and JEI categories.
        assertEquals(3, MultiBlocks.STRUCTURES.size());
        assertNotNull(MultiBlocks.FUSION_REACTOR);
        assertEquals(3, Blueprints.BLUEPRINTS.size());
        assertEquals(7, FusionReactorRecipes.RECIPES.size());
        assertEquals(3, StandInJeiRuntime.getCategories().size());
        // Every block has a BlockItem under the block's own id.
        ModBlocks.BLOCKS.getEntries().forEach(block -> {
            // An absent or unrelated item fails the instanceof check, and the assertion message
            // names the block whose id lacks a matching BlockItem.
            Item item = ForgeRegistries.ITEMS.getValue(block.getId());
            assertTrue(item instanceof BlockItem && ((BlockItem) item).getBlock() == block.get(), block.getId().toString());
        });
    }

    @Test
    void clientSetupBindsLayersAndRenderers() {
        TestHost.mod();
        // Each block must map to the exact layer object returned by its RenderType factory, so
        // binding a block to a different layer fails here.
        assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(ModBlocks.LASER_DRILL.get()));
        assertSame(RenderType.func_228641_d_(), RenderTypeLookup.getRenderLayer(ModBlocks.MARKER.get()));
        assertSame(RenderType.func_228645_f_(), RenderTypeLookup.getRenderLayer(ModBlocks.GHOST_BLOCK.get()));
        // The global dispatcher must hand back the mod's own renderer class for each of these two
        // tile entity types.
        TileEntityRendererDispatcher renderers = TileEntityRendererDispatcher.field_147556_a;
        assertTrue(renderers.getRenderer(ModTileEntityType.LASER_DRILL.get()) instanceof LaserDrillRenderer);
        assertTrue(renderers.getRenderer(ModTileEntityType.EXPERIENCE_SMELTER.get()) instanceof ExperienceSmelterRenderer);
        // The factory is not compared directly; a renderer is built from it with a new manager,
        // and its class is checked.
        assertTrue(RenderingRegistry.getFactory(ModEntityTypes.THROWABLE_LIGHT_ENTITY.get())
                .createRenderFor(new EntityRendererManager()) instanceof SpriteRenderer);
        assertTrue(RenderingRegistry.getFactory(ModEntityTypes.THROWABLE_EXPLOSIVE_ENTITY.get())
                .createRenderFor(new EntityRendererManager()) instanceof SpriteRenderer);
    }

    @Test
    void creativeTabHoldsEverythingButTheHiddenBlocks() {
        TestHost.mod();
        // The tab's list is compared as a set, so its order and any repeats do not matter, only
        // which items appear.
        List<Item> inTab = ModItemGroups.PHYTOMINING_TAB.getItems();
        Set<Item> expected = new HashSet<>();
        ModItems.ITEMS.getEntries().forEach(item -> expected.add(item.get()));
        // func_199767_j gives each block's item, so an item reached both as an item and through a
        // block counts once in the set.
        ModBlocks.BLOCKS.getEntries().forEach(block -> expected.add(block.get().func_199767_j()));
        // These three blocks' items are the only ones taken out of the expected set, so the tab
        // must hold every other entry.
        expected.remove(ModBlocks.GHOST_BLOCK.get().func_199767_j());
        expected.remove(ModBlocks.LIQUID_EXPERIENCE.get().func_199767_j());
        expected.remove(ModBlocks.EXPLOSIVE_CHARGE.get().func_199767_j());
        assertEquals(expected, new HashSet<>(inTab));
        // The tab's icon stack must carry the laser drill block's own item.
        assertSame(ModBlocks.LASER_DRILL.get().func_199767_j(), ModItemGroups.PHYTOMINING_TAB.func_78016_d().func_77973_b());
    }
}
