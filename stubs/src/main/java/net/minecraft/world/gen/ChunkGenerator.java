// Stand-in for Minecraft's ChunkGenerator: passed through to features; it generates nothing here.
package net.minecraft.world.gen;

public class ChunkGenerator
{
}
