/*
 * Checks quarries in a test world. A quarry set on stone and powered by a block beside it needs a
 * marker placed in its own layer to set its rectangle. It then digs one cell at a time, along x
 * and then z, layer by layer down to y 5, before going back to the top. Drops gather above the
 * quarry, its state round-trips through NBT, and the ore quarry digs only ore blocks. Each test
 * builds the site with site(), places blocks with place() as a player's click would, and reads the
 * quarry's status from the chat message a right-click sends.
 */
package aardvark.phytomining.blocks.tileentities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import aardvark.phytomining.TestHost;
import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModTileEntityType;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

/** Quarries sweep the rectangle a marker sets, and save. */
class QuarryTileEntityTest {
    private static final BlockPos QUARRY = new BlockPos(0, 10, 0);

    /**
     * Uses the block's item on the top face of on, so the block lands one above on and needs on to
     * hold it up.
     */
    private static ActionResultType place(ServerPlayerEntity player, Block block, BlockPos on) {
        Item item = block.func_199767_j();
        player.setHeldItem(Hand.MAIN_HAND, new ItemStack(item));
        return item.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND,
                new BlockRayTraceResult(new Vector3d(on.func_177958_n(), on.func_177956_o() + 1, on.func_177952_p()), Direction.UP, on, false)));
    }

    /**
     * Activates the quarry and returns the newest chat message, so each right-click must send one
     * for the assertion to read the current state.
     */
    private static String rightClick(World world, ServerPlayerEntity player) {
        world.func_180495_p(QUARRY).func_227031_a_(world, player, Hand.MAIN_HAND,
                new BlockRayTraceResult(new Vector3d(0, 11, 0), Direction.UP, QUARRY, false));
        return player.messages.get(player.messages.size() - 1).getString();
    }

    private static Block at(World world, int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    private static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    /** A quarry block at QUARRY over a 4x3 area of stone (y 5 to 9), with a marker placed at (+3, 0, +2). */
    private static World site(ServerPlayerEntity player, Block quarry) {
        // Fills stone over x 0 to 3, z 0 to 2 and y 5 to 9, 60 cells, and puts the quarry on the
        // stone at 0 9 0, which places it at QUARRY; the marker is left to each test.
        World world = player.field_70170_p;
        for (int x = 0; x <= 3; x++)
            for (int y = 5; y <= 9; y++)
                for (int z = 0; z <= 2; z++) world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
        assertEquals(ActionResultType.SUCCESS, place(player, quarry, new BlockPos(0, 9, 0)));
        return world;
    }

    @Test
    void quarrySweepsTheMarkedRectangleLayerByLayer() {
        ServerPlayerEntity player = TestHost.player(TestHost.world());
        World world = site(player, ModBlocks.QUARRY.get());
        // The block at 2 9 1 must be passed over; the one at 3 9 0 must be dug and dropped.
        world.func_175656_a(new BlockPos(2, 9, 1), Blocks.field_150343_Z.func_176223_P());
        world.func_175656_a(new BlockPos(3, 9, 0), Blocks.field_150346_d.func_176223_P());
        // Before any marker, the quarry has no range to work in.
        assertEquals("Set the range: place a marker in the quarry's layer.", rightClick(world, player));
        // The marker goes on 3 9 2, so it stands at 3 10 2, in the quarry's layer and off its row,
        // giving corners 0 and 3 in x and 0 and 2 in z.
        assertEquals(ActionResultType.SUCCESS, place(player, ModBlocks.MARKER.get(), new BlockPos(3, 9, 2)));
        tick(world, 1);
        // One tick with the range set, but no power yet.
        assertEquals("The quarry is not powered.", rightClick(world, player));
        // The block at -1 10 0, beside the quarry, powers it.
        world.func_175656_a(new BlockPos(-1, 10, 0), Blocks.field_150451_bX.func_176223_P());
        tick(world, 10);
        assertEquals("Digging at 0 9 0.", rightClick(world, player));

        // the first action comes on the 11th powered tick and digs the cell under the quarry, then one every 3
        tick(world, 1);
        assertEquals(Blocks.field_150350_a, at(world, 0, 9, 0));
        assertEquals(Blocks.field_150348_b, at(world, 1, 9, 0));
        // Digging also spawns particles.
        assertFalse(world.particles.isEmpty());
        tick(world, 3);
        assertEquals(Blocks.field_150350_a, at(world, 1, 9, 0));
        assertEquals("Digging at 2 9 0.", rightClick(world, player));
        // Thirty ticks are 10 more steps, bringing this layer to 12 = 4 by 3 cells; the last is
        // the marker's corner, 3 9 2.
        tick(world, 30); // the rest of the top layer: x first, then z, to the marker's corner
        assertEquals(Blocks.field_150350_a, at(world, 3, 9, 2));
        assertEquals(Blocks.field_150350_a, at(world, 1, 9, 1));
        assertEquals(Blocks.field_150343_Z, at(world, 2, 9, 1));
        assertEquals(Blocks.field_150348_b, at(world, 0, 8, 0));
        assertEquals(Blocks.field_150350_a, at(world, 3, 10, 2)); // the marker lost its ground
        // Three more ticks, and the sweep starts the next layer down at its first corner.
        tick(world, 3);
        assertEquals(Blocks.field_150350_a, at(world, 0, 8, 0));
        assertEquals(Blocks.field_150348_b, at(world, 1, 8, 0));

        // Drops gather at 0.5 12.5 0.5, the centre of the cell two above the quarry.
        int stone = 0, dirt = 0;
        for (Entity e : world.getEntities()) {
            if (e instanceof ItemEntity && e.func_226277_ct_() == 0.5 && e.func_226278_cu_() == 12.5 && e.func_226281_cx_() == 0.5) {
                Item item = ((ItemEntity) e).getItem().func_77973_b();
                if (item == Blocks.field_150348_b.func_199767_j()) stone++;
                if (item == Blocks.field_150346_d.func_199767_j()) dirt++;
            }
        }
        // There have been 13 steps so far, 12 on the top layer and 0 8 0; taking away the skipped
        // cell and the one other block leaves 11 stone.
        assertEquals(11, stone);
        assertEquals(1, dirt);

        QuarryTileEntity te = (QuarryTileEntity) world.func_175625_s(QUARRY);
        // A copy read from the save keeps the next target, the on flag and the set range, and
        // writes an equal tag.
        CompoundNBT saved = te.func_189515_b(new CompoundNBT());
        QuarryTileEntity copy = ModTileEntityType.QUARRY.get().func_200968_a();
        copy.func_230337_a_(world.func_180495_p(QUARRY), saved);
        assertEquals(new BlockPos(1, 8, 0), copy.getCurrentTargetPos());
        assertTrue(copy.isOn() && copy.hasSetSize());
        assertEquals(saved, copy.func_189515_b(new CompoundNBT()));
    }

    @Test
    void sweepEndsAtY5AndStartsAgain() {
        ServerPlayerEntity player = TestHost.player(TestHost.world());
        World world = site(player, ModBlocks.QUARRY.get());
        for (int x = 0; x <= 3; x++)
            for (int z = 0; z <= 2; z++) world.func_175656_a(new BlockPos(x, 4, z), Blocks.field_150348_b.func_176223_P());
        place(player, ModBlocks.MARKER.get(), new BlockPos(3, 9, 2));
        world.func_175656_a(new BlockPos(-1, 10, 0), Blocks.field_150451_bX.func_176223_P());
        // The first step falls on tick 11 and the 60th on tick 11 + 3 * 59 = 188, leaving the last
        // 3 ticks for the step that sends the target back to 0 9 0 instead of down to y 4.
        tick(world, 11 + 3 * 60); // 60 cells from y 9 down to y 5, then the wrap
        assertEquals(Blocks.field_150350_a, at(world, 3, 5, 2));
        assertEquals(Blocks.field_150350_a, at(world, 0, 5, 0));
        // Nothing below y 5 is taken.
        for (int x = 0; x <= 3; x++)
            for (int z = 0; z <= 2; z++) assertEquals(Blocks.field_150348_b, at(world, x, 4, z));
        assertEquals("Digging at 0 9 0.", rightClick(world, player));
    }

    @Test
    void oreQuarryTakesOnlyOres() {
        ServerPlayerEntity player = TestHost.player(TestHost.world());
        World world = site(player, ModBlocks.ORE_QUARRY.get());
        // A plain rock block whose only tie to ores is its registry name, test:tin_ore; the test
        // expects it to be taken.
        Block tin = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("test", "tin_ore");
        world.func_175656_a(new BlockPos(0, 9, 0), Blocks.field_150366_p.func_176223_P());
        world.func_175656_a(new BlockPos(2, 9, 1), Blocks.field_150450_ax.func_176223_P());
        world.func_175656_a(new BlockPos(3, 9, 1), tin.func_176223_P());
        // The fusion core inside the area must be left, as must every stone.
        world.func_175656_a(new BlockPos(1, 8, 2), ModBlocks.FUSION_CORE.get().func_176223_P());
        place(player, ModBlocks.MARKER.get(), new BlockPos(3, 9, 2));
        world.func_175656_a(new BlockPos(-1, 10, 0), Blocks.field_150451_bX.func_176223_P());
        // After tick 34 the target is 0 7 0, 24 cells on, though one step every 3 ticks from tick
        // 11 would reach only the 8th cell, so the non-ore cells here are passed faster than that
        // pace.
        tick(world, 11 + 23);
        assertEquals(Blocks.field_150350_a, at(world, 0, 9, 0));
        assertEquals(Blocks.field_150350_a, at(world, 2, 9, 1));
        assertEquals(Blocks.field_150350_a, at(world, 3, 9, 1));
        assertEquals(ModBlocks.FUSION_CORE.get(), at(world, 1, 8, 2));
        for (int x = 0; x <= 3; x++) assertEquals(Blocks.field_150348_b, at(world, x, 9, 2));
        assertEquals("Digging at 0 7 0.", rightClick(world, player));
    }

    @Test
    void markerInTheQuarrysRowLeavesTheRangeUnset() {
        ServerPlayerEntity player = TestHost.player(TestHost.world());
        World world = site(player, ModBlocks.QUARRY.get());
        // A marker at 3 10 0 shares the quarry's row, z 0, so the rectangle has no extent in z and
        // no range is set; after 20 powered ticks nothing is dug.
        place(player, ModBlocks.MARKER.get(), new BlockPos(3, 9, 0));
        world.func_175656_a(new BlockPos(-1, 10, 0), Blocks.field_150451_bX.func_176223_P());
        tick(world, 20);
        assertEquals(Blocks.field_150348_b, at(world, 0, 9, 0));
        assertEquals("Set the range: place a marker in the quarry's layer.", rightClick(world, player));
    }

    @Test
    void markerNeedsGroundThatIsNotAMarker() {
        ServerPlayerEntity player = TestHost.player(TestHost.world());
        World world = player.field_70170_p;
        Block marker = ModBlocks.MARKER.get();
        // In a fresh world 0 30 0 is empty, so there is nothing to stand the marker on.
        assertEquals(ActionResultType.FAIL, place(player, marker, new BlockPos(0, 30, 0)));
        world.func_175656_a(new BlockPos(0, 30, 0), Blocks.field_150348_b.func_176223_P());
        assertEquals(ActionResultType.SUCCESS, place(player, marker, new BlockPos(0, 30, 0)));
        // A marker cannot be placed on another marker.
        assertEquals(ActionResultType.FAIL, place(player, marker, new BlockPos(0, 31, 0)));
        assertEquals(Blocks.field_150350_a, at(world, 0, 32, 0));
        // Breaking the stone under the marker, with drops, takes the marker with it.
        world.func_175655_b(new BlockPos(0, 30, 0), true);
        assertEquals(Blocks.field_150350_a, at(world, 0, 31, 0));
    }
}
