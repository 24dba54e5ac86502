/*
 * Registers the end asteroid world-generation feature through a deferred register in the
 * phytomining namespace. The feature takes no configuration and is built with the NoFeatureConfig
 * value it requires.
 */
package aardvark.phytomining.init;

import aardvark.phytomining.world.gen.EndAsteroidFeature;

import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "phytomining");

    public static final RegistryObject<Feature<NoFeatureConfig>> END_ASTEROID = FEATURES.register("end_asteroid", () -> new EndAsteroidFeature(NoFeatureConfig.field_236558_a_));

}
