/*
 * Registers configured world-gen features under the phytomining namespace and adds them to biomes
 * as they load. addOre and addAsteroid build features and return them through register. gen reads
 * the two public fields on every BiomeLoadingEvent, so those fields need to hold their features
 * before biomes load.
 */
package aardvark.phytomining.world.gen;

import aardvark.phytomining.init.ModFeatures;

import net.minecraft.block.Block;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WorldFeatures {

    public static ConfiguredFeature<?, ?> METALLIC_DIRT;
    public static ConfiguredFeature<?, ?> END_ASTEROID;

    /**
     * Builds an ore feature from the block's state and vein size, chains the maxHeight and count
     * settings, then registers it under name.
     */
    public static ConfiguredFeature<?, ?> addOre(Block block, int size, int count, int maxHeight, int topOffset,
            int bottom, String name) {
        return register(name,
                Feature.field_202290_aj
                        .func_225566_b_(
                                new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, block.func_176223_P(), size))
                        .func_242733_d(maxHeight).func_242728_a().func_242731_b(count));
    }

    public static ConfiguredFeature<?, ?> addAsteroid(String name) {
        return register(name, ModFeatures.END_ASTEROID.get().func_225566_b_(new NoFeatureConfig()));
    }

    /**
     * Runs at highest priority; End-category biomes get END_ASTEROID, and every biome gets
     * METALLIC_DIRT, both in the UNDERGROUND_ORES stage.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void gen(BiomeLoadingEvent event) {
        BiomeGenerationSettingsBuilder generation = event.getGeneration();

        if (event.getCategory().equals(Biome.Category.THEEND)) {
            generation.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, END_ASTEROID);
        }

        generation.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, METALLIC_DIRT);
    }

    /**
     * Prefixes name with phytomining: and returns what the registry call returns.
     */
    private static <FC extends IFeatureConfig> ConfiguredFeature<FC, ?> register(String name,
            ConfiguredFeature<FC, ?> configuredFeature) {
        return Registry.func_218325_a(WorldGenRegistries.field_243653_e, "phytomining:" + name,
                configuredFeature);
    }
}
