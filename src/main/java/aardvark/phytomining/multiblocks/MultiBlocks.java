/*
 * Keeps the registry of loaded multiblock templates and a check for whether one stands in the
 * world. init loads three named templates inside one try, so when one fails the ones after it stay
 * null while the warning is logged. isMultiBlockStructureAt takes the core's world position,
 * derives the template's minimum corner, reads a template-sized section there and compares it.
 */
package aardvark.phytomining.multiblocks;

import aardvark.phytomining.Main;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MultiBlocks {
    /**
     * Filled by the MultiBlockStructure constructor rather than by init.
     */
    public static List<MultiBlockStructure> STRUCTURES = new ArrayList<MultiBlockStructure>();

    public static MultiBlockStructure LIGHTNING_FURNACE;
    public static MultiBlockStructure FUSION_REACTOR;
    public static MultiBlockStructure EXPERIENCE_SMELTER;

    public static void init() {
        try {
            Main.LOGGER.info("Generating MultiBlock Structure Templates.");

            LIGHTNING_FURNACE = MultiBlockStructure.Loader.load("lightning_furnace");
            FUSION_REACTOR = MultiBlockStructure.Loader.load("fusion_reactor");
            EXPERIENCE_SMELTER = MultiBlockStructure.Loader.load("experience_smelter");

        } catch (FuckedMultiBlockJsonException e) {
            Main.LOGGER.warn("Problem creating multiblock structures.");
            e.printStackTrace();
        }
    }

    public static boolean isMultiBlockStructureAt(World world, BlockPos pos, MultiBlockStructure mbs) { // finds if structure exists with core at pos
        BlockPos bottomLeftCorner = mbs.getBottomLeft(pos);

        return mbs.structureMatchesUnbuilt(MultiBlockStructure.grabWorldSection(world, bottomLeftCorner, mbs.getWidth(), mbs.getHeight(), mbs.getDepth()));
    }
}
