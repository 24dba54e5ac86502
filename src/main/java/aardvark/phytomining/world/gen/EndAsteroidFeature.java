/*
 * Generates a roughly spherical cluster of ore and metal blocks above the given position. Each
 * call first rolls a 1-in-13 chance and checks a horizontal band around the origin. If both pass,
 * it lifts the centre and fills every cell within a squared-distance limit. Each cell's block
 * comes either from the weighted table in parseOre or from the four-entry metals array.
 */
package aardvark.phytomining.world.gen;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class EndAsteroidFeature extends Feature<NoFeatureConfig> {

    private static final Block[] metals = new Block[] { Blocks.field_150402_ci, Blocks.field_150339_S, Blocks.field_150451_bX, Blocks.field_150340_R };

    public EndAsteroidFeature(Codec<NoFeatureConfig> config) {
        super(config);
    }

    @Override
    public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {

        boolean canGen = false;

        // Only in a band between 325 and 825 blocks from the origin on either axis
        if (rand.nextInt(13) < 1) {
            // At least one of x or z must exceed 325 in absolute value and both must stay below
            // 825, so (400, 0) qualifies but (400, 900) and (100, 100) do not.
            if ((pos.func_177958_n() > 325 || pos.func_177958_n() < -325 || pos.func_177952_p() > 325 || pos.func_177952_p() < -325)
                    && pos.func_177958_n() < 825 && pos.func_177958_n() > -825 && pos.func_177952_p() < 825 && pos.func_177952_p() > -825) {
                canGen = true;
            }
        }

        if (canGen) {
            Block ore;
            // The centre is raised by 35 to 74 blocks, since nextInt(40) returns 0 to 39.
            pos = pos.func_177981_b(rand.nextInt(40) + 35);
            for (int x = pos.func_177958_n() - 4; x < pos.func_177958_n() + 5; x++) {
                for (int y = pos.func_177956_o() - 4; y < pos.func_177956_o() + 5; y++) {
                    for (int z = pos.func_177952_p() - 4; z < pos.func_177952_p() + 5; z++) {
                        double squareDistance = Math.pow(x - pos.func_177958_n(), 2) + Math.pow(y - pos.func_177956_o(), 2) + Math.pow(z - pos.func_177952_p(), 2);
                        // A limit of 14.5 keeps offsets to at most 3 per axis: (3,2,1) gives 14
                        // and is filled, (3,2,2) gives 17 and is skipped, and any offset of 4
                        // gives at least 16.
                        if (squareDistance <= 14.5) {
                            // nextInt(18) > 1 holds 16 times in 18, so about 11% of cells take a
                            // block from metals.
                            if (rand.nextInt(18) > 1) {
                                double r = rand.nextDouble();
                                ore = parseOre(r);
                            } else {
                                ore = metals[rand.nextInt(4)];
                            }
                            this.func_230367_a_(reader, new BlockPos(x, y, z), ore.func_176223_P());
                        }
                    }
                }
            }
            // Returns true only when the cluster was placed; both failed checks fall through to
            // false.
            return true;
        }
        
        return false;
    }

    /**
     * Maps r in [0,1) to a block by descending thresholds, for example 0.95 lands in the 0.93 to
     * 0.985 slice (5.5%), and anything at or below 0.21 (21%) returns the final block.
     */
    private Block parseOre(double r) {
        if (r > 0.985) {
            return Blocks.field_150482_ag;
        } else if (r > 0.93) {
            return Blocks.field_150412_bA;
        } else if (r > 0.79) {
            return Blocks.field_150352_o;
        } else if (r > 0.62) {
            return Blocks.field_150450_ax;
        } else if (r > 0.47) {
            return Blocks.field_150369_x;
        } else if(r > 0.21) {
        	return Blocks.field_150366_p;
        }
        return Blocks.field_150365_q;
    }
}
