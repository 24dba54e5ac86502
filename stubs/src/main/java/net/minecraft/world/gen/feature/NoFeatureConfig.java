// Stand-in for Minecraft's NoFeatureConfig: the empty feature configuration.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

public class NoFeatureConfig implements IFeatureConfig
{
    public static final Codec<NoFeatureConfig> field_236558_a_ = new Codec<NoFeatureConfig>() {};
}
