// Stand-in for Minecraft's OreFeatureConfig: which blocks an ore vein replaces, the ore's state and the vein size; BASE_STONE_OVERWORLD matches the blocks of the tag minecraft:base_stone_overworld by id (stone, granite, diorite, andesite), as no tags exist here.
package net.minecraft.world.gen.feature;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.template.RuleTest;

public class OreFeatureConfig implements IFeatureConfig
{
    public final RuleTest target;
    public final BlockState state;
    public final int size;

    public OreFeatureConfig(RuleTest target, BlockState state, int size)
    {
        this.target = target;
        this.state = state;
        this.size = size;
    }

    public static final class FillerBlockType
    {
        private static final Set<String> BASE_STONE_OVERWORLD = new HashSet<>(Arrays.asList(
                "minecraft:stone", "minecraft:granite", "minecraft:diorite", "minecraft:andesite"));

        public static final RuleTest field_241882_a = new RuleTest()
        {
            @Override
            public boolean test(BlockState state, Random rand)
            {
                final ResourceLocation id = state.func_177230_c().getRegistryName();
                return id != null && BASE_STONE_OVERWORLD.contains(id.toString());
            }
        };
    }
}
