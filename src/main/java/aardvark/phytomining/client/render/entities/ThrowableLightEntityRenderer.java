/*
 * Factory for the thrown light entity's renderer, building the same item-sprite renderer the
 * explosive entity uses; an instance is registered in ClientModEventSubscriber.
 */
package aardvark.phytomining.client.render.entities;

import aardvark.phytomining.entities.ThrowableLightEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class ThrowableLightEntityRenderer implements IRenderFactory<ThrowableLightEntity> {

  public ThrowableLightEntityRenderer() {
    super();
  }

  @Override
  public EntityRenderer<? super ThrowableLightEntity> createRenderFor(EntityRendererManager manager) {
    // Relies on the client instance already existing, because the item renderer is fetched from it
    // at call time.
    ItemRenderer itemRenderer = Minecraft.func_71410_x().func_175599_af();
    return new SpriteRenderer<>(manager, itemRenderer);
  }
}
