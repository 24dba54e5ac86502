/*
 * Checks world generation in two parts: posting a BiomeLoadingEvent must give plains only the
 * metallic dirt feature and End biomes the asteroid followed by metallic dirt, and decorating a
 * chunk filled with one block state must turn some of it into metallic dirt. The asteroid helper
 * runs the End asteroid feature with a Random whose 1-in-13 draw is forced, then scans a box
 * around the spot for the lowest and highest y and the count of non-air blocks. The asteroid test
 * uses that scan to check the ball's height, the y range of its centre, its size and two cases
 * that place nothing.
 */
package aardvark.phytomining.world.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import aardvark.phytomining.TestHost;
import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModFeatures;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import org.junit.jupiter.api.Test;

/** Metallic dirt veins in every biome, asteroids of ores in End biomes. */
class WorldFeaturesTest {
    /**
     * Posts the event on the Forge event bus so the mod's listeners add their features, then
     * returns the underground-ore list; the Object is compared with a List through equals.
     */
    private static Object features(Biome.Category category) {
        BiomeLoadingEvent event = new BiomeLoadingEvent(category);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES);
    }

    @Test
    void biomesCollectTheFeaturesAndAStoneChunkGetsMetallicDirt() {
        ServerWorld world = TestHost.world();
        assertEquals(Arrays.asList(WorldFeatures.METALLIC_DIRT), features(Biome.Category.PLAINS));
        // The comparison is by position, so the asteroid must come before metallic dirt.
        assertEquals(Arrays.asList(WorldFeatures.END_ASTEROID, WorldFeatures.METALLIC_DIRT), features(Biome.Category.THEEND));

        // Index i maps to x = i % 16, z = i / 16 % 16 and y = i / 256, so i = 300 gives x 12, z 2,
        // y 1.
        for (int i = 0; i < 16 * 160 * 16; i++)
            world.func_175656_a(new BlockPos(i % 16, i / 256, i / 16 % 16), Blocks.field_150348_b.func_176223_P());
        // Seed 7 fixes the draws, so the same blocks are placed on every run.
        assertTrue(new Biome(Biome.Category.PLAINS).decorate(world, new ChunkGenerator(), new Random(7), new BlockPos(0, 0, 0)));
        int dirt = 0;
        for (int i = 0; i < 16 * 160 * 16; i++)
            if (world.func_180495_p(new BlockPos(i % 16, i / 256, i / 16 % 16)).func_177230_c() == ModBlocks.METALLIC_DIRT.get()) dirt++;
        // At least one metallic dirt block must appear and at most 9 × 24 = 216.
        assertTrue(dirt > 0 && dirt <= 9 * 24);
    }

    /** Places an asteroid at x, 60, 0 with a random that passes (or fails) the 1-in-13 draw; the y of each block placed. */
    private static int[] asteroid(ServerWorld world, int x, final boolean pass) {
        // Only draws with bound 13 are forced, to 0 when pass is true and to 12 otherwise; every
        // other bound falls through to the seeded random, so the shape is the same on every run.
        Random rand = new Random(3) {
            @Override
            public int nextInt(int bound) {
                return bound == 13 ? (pass ? 0 : 12) : super.nextInt(bound);
            }
        };
        boolean placed = ModFeatures.END_ASTEROID.get().func_241855_a(world, new ChunkGenerator(), rand,
                new BlockPos(x, 60, 0), new NoFeatureConfig());
        int[] ys = {Integer.MAX_VALUE, Integer.MIN_VALUE, 0}; // lowest, highest, count
        // Scans an 11 × 100 × 11 box: i % 11 gives x − 5 to x + 5, i / 11 % 11 gives z −5 to 5 and
        // i / 121 gives y 50 to 149; for example i = 130 gives x + 4, z −5, y 51.
        for (int i = 0; i < 11 * 100 * 11; i++)
            if (!world.func_180495_p(new BlockPos(x - 5 + i % 11, 50 + i / 121, i / 11 % 11 - 5)).isAir()) {
                ys[0] = Math.min(ys[0], 50 + i / 121);
                ys[1] = Math.max(ys[1], 50 + i / 121);
                ys[2]++;
            }
        // The feature's return value must agree with whether any block appeared.
        assertEquals(placed, ys[2] > 0);
        return ys;
    }

    @Test
    void endAsteroidIsABallOfOresInTheRingOnly() {
        ServerWorld world = TestHost.world();
        int[] ys = asteroid(world, 400, true);
        // The lowest and highest y differ by 6, so the ball is 7 blocks tall, and its centre ys[0]
        // + 3 must lie between y 95 and 134, i.e. 35 to 74 above the start y of 60.
        assertEquals(6, ys[1] - ys[0]);
        assertTrue(ys[0] + 3 >= 60 + 35 && ys[0] + 3 <= 60 + 74);
        assertTrue(ys[2] > 100);
        // At x 0 a passing draw still places nothing, and at x 600 a failing draw places nothing;
        // the boxes at x 0, 400 and 600 do not overlap, so the shared world does not mix their
        // counts.
        assertEquals(0, asteroid(world, 0, true)[2]);
        assertEquals(0, asteroid(world, 600, false)[2]);
    }
}
