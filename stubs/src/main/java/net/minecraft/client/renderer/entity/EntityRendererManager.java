// Stand-in for Minecraft's EntityRendererManager: the manager handed to entity renderers; it holds nothing here.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager
{
}
