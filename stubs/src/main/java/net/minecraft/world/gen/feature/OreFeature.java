// Stand-in for Minecraft's OreFeature: an ore vein as a random walk of `size` steps from the position (one step to a random face neighbour each time), setting the ore wherever the config's rule matches the block there; so up to `size` blocks.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig>
{
    public OreFeature(Codec<OreFeatureConfig> codec)
    {
        super(codec);
    }

    @Override
    public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config)
    {
        boolean placed = false;
        BlockPos at = pos;
        for (int i = 0; i < config.size; i++)
        {
            if (config.target.test(reader.func_180495_p(at), rand))
            {
                func_230367_a_(reader, at, config.state);
                placed = true;
            }
            final int step = rand.nextInt(6);
            final int sign = (step & 1) == 0 ? 1 : -1;
            at = at.func_177982_a(step / 2 == 0 ? sign : 0, step / 2 == 1 ? sign : 0, step / 2 == 2 ? sign : 0);
        }
        return placed;
    }
}
