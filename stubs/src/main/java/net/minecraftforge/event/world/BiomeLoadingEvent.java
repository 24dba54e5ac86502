// Stand-in for Forge's BiomeLoadingEvent: posted on the FORGE bus while a biome of some category loads, so listeners add features to its generation settings.
package net.minecraftforge.event.world;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event
{
    private final Biome.Category category;
    private final BiomeGenerationSettingsBuilder generation;

    /** Host entry point: the event for a biome of this category, with empty generation settings. */
    public BiomeLoadingEvent(Biome.Category category)
    {
        this.category = category;
        this.generation = new BiomeGenerationSettingsBuilder();
    }

    public Biome.Category getCategory()
    {
        return category;
    }

    public BiomeGenerationSettingsBuilder getGeneration()
    {
        return generation;
    }
}
