// Stand-in for Minecraft's ConfiguredFeature: a feature with its config and a chain of placement decorators (range, square, count); placing it in a chunk runs the decorators, the last added first as in the game, then the feature at each position they give.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

/**
 * Only the range, square and count placements exist here, each given a fixed int, and place runs
 * the chain itself, while in the game each placement wraps the feature in a decorated feature.
 */
public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>>
{
    private enum Kind { RANGE, SQUARE, COUNT }

    private static final class Decorator
    {
        final Kind kind;
        final int value;

        Decorator(Kind kind, int value)
        {
            this.kind = kind;
            this.value = value;
        }

        List<BlockPos> apply(Random rand, List<BlockPos> positions)
        {
            final List<BlockPos> out = new ArrayList<>();
            for (final BlockPos pos : positions)
            {
                switch (kind)
                {
                    case COUNT:
                        for (int i = 0; i < value; i++)
                            out.add(pos);
                        break;
                    case SQUARE:
                        out.add(new BlockPos(pos.func_177958_n() + rand.nextInt(16), pos.func_177956_o(), pos.func_177952_p() + rand.nextInt(16)));
                        break;
                    default:
                        out.add(new BlockPos(pos.func_177958_n(), rand.nextInt(value), pos.func_177952_p()));
                }
            }
            return out;
        }
    }

    public final F feature;
    public final FC config;
    private final List<Decorator> decorators;

    public ConfiguredFeature(F feature, FC config)
    {
        this(feature, config, Collections.<Decorator>emptyList());
    }

    private ConfiguredFeature(F feature, FC config, List<Decorator> decorators)
    {
        this.feature = feature;
        this.config = config;
        this.decorators = decorators;
    }

    private ConfiguredFeature<?, ?> decorated(Kind kind, int value)
    {
        final List<Decorator> chain = new ArrayList<>(decorators);
        chain.add(new Decorator(kind, value));
        return new ConfiguredFeature<FC, F>(feature, config, Collections.unmodifiableList(chain));
    }

    public ConfiguredFeature<?, ?> func_242733_d(int maxHeight)
    {
        return decorated(Kind.RANGE, maxHeight);
    }

    public ConfiguredFeature<?, ?> func_242728_a()
    {
        return decorated(Kind.SQUARE, 0);
    }

    public ConfiguredFeature<?, ?> func_242731_b(int count)
    {
        return decorated(Kind.COUNT, count);
    }

    /** Host entry point: decorates the chunk whose lowest corner is chunkOrigin; true if the feature placed anything. */
    public boolean place(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos chunkOrigin)
    {
        List<BlockPos> positions = Collections.singletonList(chunkOrigin);
        for (int i = decorators.size() - 1; i >= 0; i--)
            positions = decorators.get(i).apply(rand, positions);
        boolean placed = false;
        for (final BlockPos pos : positions)
            placed |= feature.func_241855_a(world, generator, rand, pos, config);
        return placed;
    }
}
