// Stand-in for Minecraft's GenerationStage: the decoration stage the mod adds its features at.
package net.minecraft.world.gen;

public class GenerationStage
{
    public enum Decoration
    {
        UNDERGROUND_ORES
    }
}
