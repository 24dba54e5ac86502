// Stand-in for Minecraft's EntityRenderer: the base of entity renderers, built with the manager; draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class EntityRenderer<T extends Entity>
{
    protected EntityRenderer(EntityRendererManager manager)
    {
    }
}
