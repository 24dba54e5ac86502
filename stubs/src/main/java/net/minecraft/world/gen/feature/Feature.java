// Stand-in for Minecraft's Feature: something world generation places at a position with a config; ORE (minecraft:ore) registers itself in ForgeRegistries.FEATURES.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>>
{
    public static final Feature<OreFeatureConfig> field_202290_aj = register("ore", new OreFeature(new Codec<OreFeatureConfig>() {}));

    /**
     * The codec is dropped here, while the game's Feature keeps it to build its configured-feature
     * codec.
     */
    public Feature(Codec<FC> codec)
    {
    }

    private static <C extends IFeatureConfig, F extends Feature<C>> F register(String id, F feature)
    {
        ForgeRegistries.FEATURES.register(feature.setRegistryName("minecraft", id));
        return feature;
    }

    public ConfiguredFeature<FC, ?> func_225566_b_(FC config)
    {
        return new ConfiguredFeature<>(this, config);
    }

    protected void func_230367_a_(IWorldWriter world, BlockPos pos, BlockState state)
    {
        world.func_180501_a(pos, state, 3);
    }

    public abstract boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, FC config);
}
