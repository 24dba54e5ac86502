/*
 * Builds the fusion reactor around CORE and right-clicks either the core or an interface block
 * four along from it, holding ore in either hand. Each test then counts the ingots, sounds,
 * particles and messages that follow. Each test gets its own world and player from TestHost.
 */
package aardvark.phytomining.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import aardvark.phytomining.TestHost;
import aardvark.phytomining.multiblocks.MultiBlocks;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

/** The fusion reactor turns a recipe's amount of the held item into its result; interfaces forward. */
class BlockFusionCoreTest {
    private static final BlockPos CORE = new BlockPos(10, 64, 10);
    private static final BlockPos INTERFACE = CORE.func_177985_f(4);
    private final ServerWorld world = TestHost.world();
    private final ServerPlayerEntity player = TestHost.player(world);

    /**
     * Returns how many of the ore stack remain after the click, so the amount used is ore minus
     * the result.
     */
    private int click(BlockPos pos, Hand hand, int ore) {
        ItemStack held = new ItemStack(Blocks.field_150366_p, ore);
        player.setHeldItem(hand, held);
        world.func_180495_p(pos).func_227031_a_(world, player, hand,
                new BlockRayTraceResult(null, null, pos, true));
        return held.func_190916_E();
    }

    private int ingots() {
        return player.inventory.count(Items.field_151042_j);
    }

    @Test
    void fusesAtTheCoreAndThroughAnInterface() {
        MultiBlocks.FUSION_REACTOR.place(world, MultiBlocks.FUSION_REACTOR.getBottomLeft(CORE));
        // Five ore leave one, so one fusion takes four and gives eight ingots, with one sound and
        // 32 particles.
        assertEquals(1, click(CORE, Hand.MAIN_HAND, 5));
        assertEquals(8, ingots());
        assertEquals(1, world.sounds.size());
        assertEquals(32, world.particles.size());
        // A main-hand click on the interface fuses just as the core does, reaching 16 ingots; an
        // off-hand click there takes nothing.
        assertEquals(1, click(INTERFACE, Hand.MAIN_HAND, 5));
        assertEquals(16, ingots());
        assertEquals(5, click(INTERFACE, Hand.OFF_HAND, 5));
        assertEquals(16, ingots());
        // Success sends no chat message at all.
        assertEquals(0, player.messages.size());
    }

    @Test
    void refusesTooFewOrUnbuilt() {
        MultiBlocks.FUSION_REACTOR.place(world, MultiBlocks.FUSION_REACTOR.getBottomLeft(CORE));
        // Three is below the four one fusion takes, and the reactor reports this as no recipe
        // rather than as too few.
        assertEquals(3, click(CORE, Hand.MAIN_HAND, 3));
        assertEquals("That item has no recipe here.", player.messages.get(0).getString());
        world.func_175656_a(CORE.func_177976_e(), Blocks.field_150350_a.func_176223_P()); // one glass gone
        // With one glass gone, all five are kept, no ingots appear and no particles are spawned.
        assertEquals(5, click(CORE, Hand.MAIN_HAND, 5));
        assertEquals("This machine is not built yet.", player.messages.get(1).getString());
        assertEquals(0, ingots());
        assertEquals(0, world.particles.size());
    }
}
