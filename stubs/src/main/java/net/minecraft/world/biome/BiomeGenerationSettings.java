// Stand-in for Minecraft's BiomeGenerationSettings: only its Builder, which collects configured features per decoration stage, in the order added.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class BiomeGenerationSettings
{
    public static class Builder
    {
        private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<>(GenerationStage.Decoration.class);

        public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature)
        {
            if (feature == null)
                throw new NullPointerException("Feature added at " + stage + " is null");
            List<ConfiguredFeature<?, ?>> list = features.get(stage);
            if (list == null)
                features.put(stage, list = new ArrayList<>());
            list.add(feature);
            return this;
        }

        /** Host entry point: the features added at this stage, in order. */
        public List<ConfiguredFeature<?, ?>> getFeatures(GenerationStage.Decoration stage)
        {
            final List<ConfiguredFeature<?, ?>> list = features.get(stage);
            return list == null ? Collections.<ConfiguredFeature<?, ?>>emptyList() : Collections.unmodifiableList(list);
        }
    }
}
