// Stand-in for Minecraft's SpriteRenderer: renders an entity as its item's sprite, with the item renderer; draws nothing here.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.Entity;

public class SpriteRenderer<T extends Entity> extends EntityRenderer<T>
{
    public SpriteRenderer(EntityRendererManager manager, ItemRenderer itemRenderer)
    {
        super(manager);
    }
}
