// Stand-in for Minecraft's EntityRenderer: the base of entity renderers, built with the manager; draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class EntityRenderer<T extends Entity>
{
    /** renderManager. */
    protected final EntityRendererManager field_76990_c;

    protected EntityRenderer(EntityRendererManager manager)
    {
        this.field_76990_c = manager;
    }
}
