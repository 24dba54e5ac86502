/*
 * Exercises the lightning furnace multiblock by right-clicking its core with block stacks. A stack
 * with a recipe is smelted into the player's inventory, at most eight per click, and a lightning
 * bolt is added above the core. A stack with no recipe, or a broken structure, leaves the stack,
 * inventory and entities as they were and sends a message.
 */
package aardvark.phytomining.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import aardvark.phytomining.TestHost;
import aardvark.phytomining.multiblocks.MultiBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

/** The lightning furnace smelts up to 8 of the held stack and strikes lightning 2 above. */
class BlockLightningFurnaceTest {
    private static final BlockPos CORE = new BlockPos(5, 70, 5);
    private final ServerWorld world = TestHost.world();
    private final ServerPlayerEntity player = TestHost.player(world);

    /**
     * Returns how many of the held stack remain, so the amount smelted is count minus the result.
     */
    private int click(Block held, int count) {
        ItemStack stack = new ItemStack(held, count);
        player.setHeldItem(Hand.MAIN_HAND, stack);
        world.func_180495_p(CORE).func_227031_a_(world, player, Hand.MAIN_HAND,
                new BlockRayTraceResult(null, null, CORE, true));
        return stack.func_190916_E();
    }

    @Test
    void smeltsEightAndStrikesLightning() {
        MultiBlocks.LIGHTNING_FURNACE.place(world, MultiBlocks.LIGHTNING_FURNACE.getBottomLeft(CORE));
        // Twenty ore leave twelve, so one click takes only eight, giving eight ingots.
        assertEquals(12, click(Blocks.field_150366_p, 20));
        assertEquals(8, player.inventory.count(Items.field_151042_j));
        // Entity 0 is the player added by TestHost.player, so the bolt is the next one in the
        // world's list.
        Entity bolt = world.getEntities().get(1);
        assertTrue(bolt instanceof LightningBoltEntity);
        // The bolt's x and z equal the core's block coordinates, not its centre, and its y is two
        // above the core: 70 + 2 = 72.
        assertEquals(new Vector3d(5, 72, 5),
                new Vector3d(bolt.func_226277_ct_(), bolt.func_226278_cu_(), bolt.func_226281_cx_()));
    }

    @Test
    void refusesWithoutRecipeOrStructure() {
        MultiBlocks.LIGHTNING_FURNACE.place(world, MultiBlocks.LIGHTNING_FURNACE.getBottomLeft(CORE));
        // A stack with no recipe is left whole and reported as message 0.
        assertEquals(5, click(Blocks.field_150346_d, 5));
        assertEquals("That item has no recipe here.", player.messages.get(0).getString());
        world.func_175656_a(CORE.func_177978_c(), Blocks.field_150350_a.func_176223_P()); // one glass gone
        // Ore that works on a complete furnace is refused once a glass block is gone, and it is
        // reported as message 1.
        assertEquals(20, click(Blocks.field_150366_p, 20));
        assertEquals("This machine is not built yet.", player.messages.get(1).getString());
        assertEquals(0, player.inventory.count(Items.field_151042_j));
        assertEquals(1, world.getEntities().size()); // the player, no bolt
    }
}
