// Stand-in for Minecraft's SpriteRenderer: renders an entity as its item's sprite, with the item renderer; draws nothing here.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.Entity;

public class SpriteRenderer<T extends Entity> extends EntityRenderer<T>
{
    /** itemRenderer. */
    private final ItemRenderer field_217784_a;

    public SpriteRenderer(EntityRendererManager manager, ItemRenderer itemRenderer)
    {
        super(manager);
        this.field_217784_a = itemRenderer;
    }
}
