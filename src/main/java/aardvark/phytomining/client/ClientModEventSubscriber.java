/*
 * Runs once during client setup on the mod event bus and wires up the mod's client-only visuals.
 * It sets render layers for nine blocks, renderers for two tile entity types and two entity types,
 * and the screen factory for the blueprint table container. Every block, type and container is
 * read through its registry handle, so it depends on registration having finished first, as the
 * method comment states.
 */
package aardvark.phytomining.client;

import aardvark.phytomining.client.render.entities.ThrowableExplosiveEntityRenderer;
import aardvark.phytomining.client.render.entities.ThrowableLightEntityRenderer;
import aardvark.phytomining.client.render.gui.BlueprintTableGuiScreen;
import aardvark.phytomining.client.render.tileentities.ExperienceSmelterRenderer;
import aardvark.phytomining.client.render.tileentities.LaserDrillRenderer;
import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModContainers;
import aardvark.phytomining.init.ModEntityTypes;
import aardvark.phytomining.init.ModTileEntityType;

import net.minecraft.block.Block;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.EntityType;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribing only on the client dist keeps this class, and the renderer and screen classes it
 * references, out of dedicated server loading.
 */
@Mod.EventBusSubscriber(modid = "phytomining", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEventSubscriber {
	/**
	 * This method will be called by Forge when it is time for the mod to do its client-side setup
	 * This method will always be called after the Registry events.
	 */
	@SubscribeEvent
	public static void onFMLClientSetupEvent(FMLClientSetupEvent event) {
		// A block left off this list keeps the default solid layer, so see-through or cut-out
		// textures must be assigned here. Seven of these blocks share one layer, MARKER uses a
		// second and GHOST_BLOCK a third.
		RenderTypeLookup.setRenderLayer(ModBlocks.LASER_DRILL.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModBlocks.ORETHORN_BUSH.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModBlocks.MARKER.get(), RenderType.func_228641_d_());
		RenderTypeLookup.setRenderLayer(ModBlocks.STRUCTURAL_GLASS.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModBlocks.LIQUID_EXPERIENCE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModBlocks.FUSION_CORE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModBlocks.FUSION_INTERFACE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModBlocks.GHOST_BLOCK.get(), RenderType.func_228645_f_());
		RenderTypeLookup.setRenderLayer(ModBlocks.CAVE_LIGHT.get(), RenderType.func_228643_e_());

		// Renderers are passed as constructor references, so the registry creates each renderer
		// instance itself when it needs one.
		ClientRegistry.bindTileEntityRenderer(ModTileEntityType.LASER_DRILL.get(), LaserDrillRenderer::new);
		ClientRegistry.bindTileEntityRenderer(ModTileEntityType.EXPERIENCE_SMELTER.get(), ExperienceSmelterRenderer::new);

		// These are factory objects, not renderers; the registry later calls each factory's
		// createRenderFor to obtain the real renderer.
		RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.THROWABLE_LIGHT_ENTITY.get(), new ThrowableLightEntityRenderer());
		RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.THROWABLE_EXPLOSIVE_ENTITY.get(), new ThrowableExplosiveEntityRenderer());

		// Ties the blueprint table container type to its screen, so opening that container on the
		// client builds a BlueprintTableGuiScreen.
		ScreenManager.func_216911_a(ModContainers.BLUEPRINT_TABLE_CONTAINER, BlueprintTableGuiScreen::new);
	}
}
