// Stand-in for Forge's BiomeGenerationSettingsBuilder: the biome generation settings builder handed to BiomeLoadingEvent listeners.
package net.minecraftforge.common.world;

import net.minecraft.world.biome.BiomeGenerationSettings;

public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder
{
}
