// Stand-in for Minecraft's Biome: a biome of a category whose features are collected by posting BiomeLoadingEvent on the FORGE bus once, and which decorates a chunk by placing each feature stage by stage.
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public class Biome
{
    public enum Category
    {
        PLAINS, THEEND
    }

    private final Category category;
    private BiomeGenerationSettingsBuilder generation;

    /** Host entry point. */
    public Biome(Category category)
    {
        this.category = category;
    }

    /** Host entry point: the generation settings, from a BiomeLoadingEvent posted on the FORGE bus the first time. */
    public synchronized BiomeGenerationSettingsBuilder getGenerationSettings()
    {
        if (generation == null)
        {
            final BiomeLoadingEvent event = new BiomeLoadingEvent(category);
            MinecraftForge.EVENT_BUS.post(event);
            generation = event.getGeneration();
        }
        return generation;
    }

    /** Host entry point: decorates the chunk at chunkOrigin (its lowest x/z corner), placing every feature of every stage in order; true if any placed. */
    public boolean decorate(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos chunkOrigin)
    {
        boolean placed = false;
        for (final GenerationStage.Decoration stage : GenerationStage.Decoration.values())
            for (final ConfiguredFeature<?, ?> feature : getGenerationSettings().getFeatures(stage))
                placed |= feature.place(world, generator, rand, chunkOrigin);
        return placed;
    }
}
