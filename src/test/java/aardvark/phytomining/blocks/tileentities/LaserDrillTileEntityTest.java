/*
 * Checks the laser drill in a test world. A drill facing down and powered by a block set beside it
 * mines the first block it can take in its column every 10 ticks, leaves some blocks in place,
 * primes TNT, draws a red beam and survives an NBT round trip. Each upgrade item changes the
 * drill's pace, reach or width, or where its drops land, and comes back out when removed or
 * broken. Blocks are placed and read by coordinates, and items are applied through ItemUseContext
 * as a player's click would be. Drops are found by exact position, so each assertion pins down
 * where the drill puts them.
 */
package aardvark.phytomining.blocks.tileentities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import aardvark.phytomining.TestHost;
import aardvark.phytomining.blocks.BlockLaserDrill;
import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModItems;
import aardvark.phytomining.init.ModTileEntityType;
import aardvark.phytomining.properties.EnumUpgrade;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.List;
import java.util.TreeSet;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.TNTBlock;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

/** The laser drill mines, takes upgrades, draws its beam and saves. */
class LaserDrillTileEntityTest {
    private static final Block STONE = Blocks.field_150348_b, AIR = Blocks.field_150350_a;
    /**
     * The drill cell of the first test; the blocks it should mine or skip are set in the column
     * below it, at x 0 and z 0.
     */
    private static final BlockPos DRILL = new BlockPos(0, 20, 0);

    /**
     * A hit on the top face of pos, with the hit vector at the cell's lower corner rather than its
     * centre.
     */
    private static BlockRayTraceResult hit(BlockPos pos) {
        return new BlockRayTraceResult(new Vector3d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), Direction.UP, pos, false);
    }

    /**
     * Puts count of the item in the main hand and runs the item's use-on-block with a hit on pos,
     * returning its result; the upgrade test passes 2, so the one left afterwards shows that a use
     * takes exactly one.
     */
    private static ActionResultType use(ServerPlayerEntity player, Item item, int count, BlockPos pos) {
        player.setHeldItem(Hand.MAIN_HAND, new ItemStack(item, count));
        return item.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, hit(pos)));
    }

    private static void set(World world, Block block, int x, int y, int z) {
        world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
    }

    private static Block at(World world, int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    /**
     * The drill's default state turned to face down, for drills set straight into the world where
     * no player's look decides the facing.
     */
    private static BlockState down() {
        return ModBlocks.LASER_DRILL.get().func_176223_P().func_206870_a(BlockLaserDrill.PROPERTY_FACING, Direction.DOWN);
    }

    private static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    /**
     * Counts item entities of the given item at exactly x, y and z; the comparison is exact on
     * doubles, so a drop moved even slightly is not counted, and the tests pass block centres such
     * as 0.5, 16.5, 0.5.
     */
    private static long items(World world, Item item, double x, double y, double z) {
        long n = 0;
        for (Entity e : world.getEntities()) {
            if (e instanceof ItemEntity && ((ItemEntity) e).getItem().func_77973_b() == item
                    && e.func_226277_ct_() == x && e.func_226278_cu_() == y && e.func_226281_cx_() == z) n++;
        }
        return n;
    }

    /** Renders the drill as the dispatcher does, the matrix stack moved to the drill; the heights its beam vertices reach. */
    private static TreeSet<Double> beamHeights(LaserDrillTileEntity te) {
        // With DRILL at 0 20 0, the translation puts vertices in world coordinates, so the beam's
        // centre is at x and z 0.5 and its top at 20.5.
        MatrixStack stack = new MatrixStack();
        stack.func_227861_a_(DRILL.func_177958_n(), DRILL.func_177956_o(), DRILL.func_177952_p());
        IRenderTypeBuffer.Impl buffers = new IRenderTypeBuffer.Impl();
        // Renders with partial ticks 0 and light and overlay 0, through the renderer registered
        // for the drill's tile type.
        TileEntityRendererDispatcher.field_147556_a.getRenderer(ModTileEntityType.LASER_DRILL.get())
                .func_225616_a_(te, 0F, stack, buffers, 0, 0);
        // The beam is read from this one render type's buffer.
        List<BufferBuilder.Vertex> beam = ((BufferBuilder) buffers.getBuffer(RenderType.func_228657_l_())).vertices;
        TreeSet<Double> heights = new TreeSet<>();
        for (BufferBuilder.Vertex v : beam) { // red, around the drill's centre column
            assertTrue(v.red == 255 && v.green == 0 && v.blue == 0 && Math.abs(v.x - 0.5) < 0.2 && Math.abs(v.z - 0.5) < 0.2);
            // The set keeps distinct heights in order, so a straight vertical beam yields exactly
            // two values, its top and its bottom.
            heights.add(v.y);
        }
        // No heights must mean no vertices at all, and any beam must have exactly 8.
        assertEquals(heights.isEmpty() ? 0 : 8, beam.size()); // two crossed quads
        return heights;
    }

    @Test
    void placedDrillMinesDownItsColumnWhilePoweredAndDrawsItsBeam() {
        ServerPlayerEntity player = TestHost.player(TestHost.world());
        World world = player.field_70170_p;
        player.field_70125_A = -90F; // looking up: the drill faces down, away from the player
        assertEquals(ActionResultType.SUCCESS, use(player, ModBlocks.LASER_DRILL.get().func_199767_j(), 1, DRILL));
        assertEquals(Direction.DOWN, world.func_180495_p(DRILL).func_177229_b(BlockLaserDrill.PROPERTY_FACING));
        set(world, Blocks.field_150451_bX, 1, 20, 0);
        set(world, Blocks.field_150355_j, 0, 19, 0);
        set(world, Blocks.field_150357_h, 0, 17, 0);
        set(world, STONE, 0, 16, 0);
        set(world, Blocks.field_150335_W, 0, 15, 0);
        set(world, Blocks.field_150343_Z, 0, 14, 0);
        // unpowered: mines nothing
        world.func_175656_a(new BlockPos(5, 20, 0), down());
        set(world, STONE, 5, 19, 0);
        LaserDrillTileEntity te = (LaserDrillTileEntity) world.func_175625_s(DRILL);

        // Nine ticks leave the stone and the tenth mines it, so the first action falls on tick 10,
        // while the blocks at y 19 and 17 above it are passed over.
        tick(world, 9);
        assertEquals(STONE, at(world, 0, 16, 0));
        tick(world, 1);
        assertEquals(AIR, at(world, 0, 16, 0));
        // The drop lands at the centre of the mined cell.
        assertEquals(1, items(world, STONE.func_199767_j(), 0.5, 16.5, 0.5));
        assertEquals(Blocks.field_150355_j, at(world, 0, 19, 0));
        assertEquals(Blocks.field_150357_h, at(world, 0, 17, 0));
        assertEquals("[-107.5, 20.5]", beamHeights(te).toString()); // from the centre straight down, 128 long

        // Tick 20 takes the TNT: its cell turns to air, and its position is the last one in the
        // block's primed list.
        tick(world, 10);
        assertEquals(AIR, at(world, 0, 15, 0));
        assertEquals(new BlockPos(0, 15, 0), ((TNTBlock) Blocks.field_150335_W).primed.get(((TNTBlock) Blocks.field_150335_W).primed.size() - 1));
        // Twenty more ticks leave the block at y 14 standing, and the drill at 5 20 0, with
        // nothing beside it, has not touched its stone in all 40 ticks.
        tick(world, 20);
        assertEquals(Blocks.field_150343_Z, at(world, 0, 14, 0));
        assertEquals(STONE, at(world, 5, 19, 0));

        // The save must carry the on flag, and a fresh tile entity read from it with the drill's
        // state must write the same tag back.
        CompoundNBT saved = te.func_189515_b(new CompoundNBT());
        assertTrue(saved.func_74767_n("on"));
        TileEntity copy = ModTileEntityType.LASER_DRILL.get().func_200968_a();
        copy.func_230337_a_(world.func_180495_p(DRILL), saved);
        assertEquals(saved, copy.func_189515_b(new CompoundNBT()));

        set(world, AIR, 1, 20, 0);
        // Taking away the block beside the drill and ticking once must stop the beam from being
        // drawn.
        tick(world, 1);
        assertTrue(beamHeights(te).isEmpty());
    }

    @Test
    void upgradesChangeHowTheDrillMinesAndComeBackOut() {
        ServerPlayerEntity player = TestHost.player(TestHost.world());
        World world = player.field_70170_p;
        // Index i goes to the drill at x = 10 i; slot 2 is a drill with no upgrade, the baseline
        // for the range and timing checks.
        Item[] upgrades = {ModItems.UPGRADE_SPEED.get(), ModItems.UPGRADE_RANGE.get(), null, ModItems.UPGRADE_WIDE.get(),
                ModItems.UPGRADE_MAGNETIC.get(), ModItems.UPGRADE_FORTUNE.get(), ModItems.UPGRADE_SILK.get()};
        for (int i = 0; i < upgrades.length; i++) {
            int x = i * 10;
            // Each drill faces down at y 200, with the powering block on top of it at y 201.
            world.func_175656_a(new BlockPos(x, 200, 0), down());
            set(world, Blocks.field_150451_bX, x, 201, 0);
            if (upgrades[i] != null) {
                // Two in hand and one left: applying an upgrade to a drill takes one item.
                assertEquals(ActionResultType.SUCCESS, use(player, upgrades[i], 2, new BlockPos(x, 200, 0)));
                assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_190916_E());
            }
            // The range drill and the plain one get their stone 150 below, at y 50; the wide drill
            // gets its cube instead; the rest get stone right under them.
            if (i == 1 || i == 2) set(world, STONE, x, 50, 0);
            else if (i != 3) set(world, STONE, x, 199, 0);
        }
        set(world, Blocks.field_150357_h, 20, 72, 0); // the plain drill's range ends on bedrock
        assertEquals(EnumUpgrade.SPEED, world.func_180495_p(new BlockPos(0, 200, 0)).func_177229_b(BlockLaserDrill.PROPERTY_UPGRADE));
        // A 3 by 3 by 3 stone cube over x 29 to 31, y 197 to 199 and z -1 to 1, centred on the
        // cell two below the wide drill.
        for (int x = 29; x <= 31; x++)
            for (int y = 197; y <= 199; y++)
                for (int z = -1; z <= 1; z++) set(world, STONE, x, y, z);

        // Speed shortens the wait: its stone is gone at tick 5, while the magnetic drill's, on the
        // plain pace, still stands.
        tick(world, 5);
        assertEquals(AIR, at(world, 0, 199, 0));
        assertEquals(STONE, at(world, 40, 199, 0));
        // At tick 10 the range drill reaches y 50, 150 below; the plain drill, whose range ends at
        // 200 - 128 = 72, leaves both its stone and the bedrock there.
        tick(world, 5);
        assertEquals(AIR, at(world, 10, 50, 0));
        assertEquals(STONE, at(world, 20, 50, 0));
        assertEquals(Blocks.field_150357_h, at(world, 20, 72, 0));
        assertEquals(STONE, at(world, 30, 199, 0)); // WIDE waits for tick 15
        // Magnetic drops land on top of the powering block, at 202.5; fortune and silk each leave
        // a single stone at the mined cell's centre.
        assertEquals(1, items(world, STONE.func_199767_j(), 40.5, 202.5, 0.5));
        assertEquals(1, items(world, STONE.func_199767_j(), 50.5, 199.5, 0.5));
        assertEquals(1, items(world, STONE.func_199767_j(), 60.5, 199.5, 0.5));
        // At tick 15 the wide drill clears y 198 to 200 across the 3 by 3 area, sparing itself,
        // and leaves y 197.
        tick(world, 5);
        assertEquals(STONE, at(world, 30, 197, 0));
        for (int x = 29; x <= 31; x++)
            for (int y = 198; y <= 199; y++)
                for (int z = -1; z <= 1; z++) assertEquals(AIR, at(world, x, y, z));
        assertEquals(ModBlocks.LASER_DRILL.get(), at(world, 30, 200, 0)); // its own cell is spared

        BlockPos speed = new BlockPos(0, 200, 0);
        // Right-clicking an upgraded drill drops its upgrade one above it, at the cell corner 0
        // 201 0, and resets the property to EMPTY; a drill without an upgrade refuses the click.
        assertEquals(ActionResultType.SUCCESS, world.func_180495_p(speed).func_227031_a_(world, player, Hand.MAIN_HAND, hit(speed)));
        assertEquals(1, items(world, ModItems.UPGRADE_SPEED.get(), 0, 201, 0));
        assertEquals(EnumUpgrade.EMPTY, world.func_180495_p(speed).func_177229_b(BlockLaserDrill.PROPERTY_UPGRADE));
        assertEquals(ActionResultType.FAIL, world.func_180495_p(speed).func_227031_a_(world, player, Hand.MAIN_HAND, hit(speed)));

        BlockPos magnetic = new BlockPos(40, 200, 0);
        // Breaking a drill also gives its upgrade back, at the same spot above it.
        assertTrue(player.breakBlock(magnetic));
        assertEquals(1, items(world, ModItems.UPGRADE_MAGNETIC.get(), 40, 201, 0));
    }
}
