/*
 * Covers the orethorn bush's life through block clicks and growth calls. It is planted from a seed
 * on metallic dirt and ages by random ticks and bone meal up to 3. When it matures the soil below
 * turns to dirt. A harvest yields ingots that go into the inventory, or drop at the bush when the
 * inventory is full. A click in a client-side world shows that only the server hands out the
 * harvest.
 */
package aardvark.phytomining.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import aardvark.phytomining.TestHost;
import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModItems;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IGrowable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

/** Orethorn seeds are planted on metallic dirt, grow to age 3 and are harvested for ingots. */
class BlockOreThornPlantTest {
    /**
     * Returns the block's own use result, so tests can tell SUCCESS, PASS and FAIL apart; the hit
     * names the up face of pos.
     */
    private static ActionResultType click(World world, PlayerEntity player, BlockPos pos) {
        return world.func_180495_p(pos).func_227031_a_(world, player, Hand.MAIN_HAND,
                new BlockRayTraceResult(new Vector3d(0, 0, 0), Direction.UP, pos, false));
    }

    /** Metallic dirt at x, 64, 0 right-clicked holding that many seeds. */
    private static ActionResultType plant(ServerWorld world, PlayerEntity player, int x, int seeds) {
        // Each call lays fresh metallic dirt at the given x, so bushes planted at different x in
        // one world each have their own soil; the bush grows at y 65.
        BlockPos soil = new BlockPos(x, 64, 0);
        world.func_175656_a(soil, ModBlocks.METALLIC_DIRT.get().func_176223_P());
        player.setHeldItem(Hand.MAIN_HAND, new ItemStack(ModItems.ORETHORN_SEED.get(), seeds));
        return click(world, player, soil);
    }

    private static int age(ServerWorld world, BlockPos pos) {
        return world.func_180495_p(pos).func_177229_b(BlockOreThornPlant.AGE);
    }

    /**
     * Follows the IGrowable steps: it returns false without growing when the plant cannot grow or
     * the random check says no, and otherwise grows once and returns true.
     */
    private static boolean boneMeal(ServerWorld world, BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        IGrowable plant = (IGrowable) state.func_177230_c();
        Random rand = new Random();
        if (!plant.func_176473_a(world, pos, state, false) || !plant.func_180670_a(world, rand, pos, state)) return false;
        plant.func_225535_a_(world, rand, pos, state);
        return true;
    }

    @Test
    void seedIsPlantedOnlyWithASeedAndAirAbove() {
        ServerWorld world = TestHost.world();
        PlayerEntity player = TestHost.player(world);
        // Planting takes one of three seeds and puts the bush on the block above the soil.
        assertEquals(ActionResultType.SUCCESS, plant(world, player, 0, 3));
        assertEquals(ModBlocks.ORETHORN_BUSH.get(), world.func_180495_p(new BlockPos(0, 65, 0)).func_177230_c());
        assertEquals(2, player.func_184586_b(Hand.MAIN_HAND).func_190916_E());

        // A block already above the soil makes planting fail and keeps all three seeds; a stack of
        // 0 is empty and also fails, leaving air.
        world.func_175656_a(new BlockPos(5, 65, 0), Blocks.field_150348_b.func_176223_P());
        assertEquals(ActionResultType.FAIL, plant(world, player, 5, 3));
        assertEquals(3, player.func_184586_b(Hand.MAIN_HAND).func_190916_E());
        assertEquals(ActionResultType.FAIL, plant(world, player, 10, 0));
        assertTrue(world.func_180495_p(new BlockPos(10, 65, 0)).isAir());
    }

    @Test
    void grownBushTurnsSoilToDirtAndGivesIngotsOrDropsThem() {
        ServerWorld world = TestHost.world();
        PlayerEntity player = TestHost.player(world);
        BlockPos bush = new BlockPos(0, 65, 0);
        plant(world, player, 0, 1);
        // One random tick raises age 0 to 1, and a bush below full age answers a click with PASS.
        world.randomTick(bush);
        assertEquals(1, age(world, bush));
        assertEquals(ActionResultType.PASS, click(world, player, bush));
        // Each bone meal adds one, so two take it from 1 to 3; reaching 3 turns the soil below
        // into dirt.
        assertTrue(boneMeal(world, bush));
        assertTrue(boneMeal(world, bush));
        assertEquals(3, age(world, bush));
        assertEquals(Blocks.field_150346_d, world.func_180495_p(bush.func_177977_b()).func_177230_c());
        // At age 3 neither a random tick nor bone meal changes the age, and the growable check
        // refuses.
        world.randomTick(bush);
        assertFalse(boneMeal(world, bush));
        assertEquals(3, age(world, bush));

        // A harvest gives one or two of one ingot and at most one of the other, then replaces the
        // bush with a different block.
        assertEquals(ActionResultType.SUCCESS, click(world, player, bush));
        int iron = player.inventory.count(Items.field_151042_j);
        assertTrue(iron >= 1 && iron <= 2);
        assertTrue(player.inventory.count(Items.field_151043_k) <= 1);
        assertEquals(Blocks.field_196555_aI, world.func_180495_p(bush).func_177230_c());

        // A full inventory: the harvest drops at the bush.
        BlockPos bush2 = new BlockPos(5, 65, 0);
        plant(world, player, 5, 1);
        // From age 0, three bone meals bring it to 3. Every inventory slot is then filled with
        // full stacks, so nothing from the harvest can be added.
        for (int i = 0; i < 3; i++) boneMeal(world, bush2);
        for (int slot = 0; slot < player.inventory.func_70302_i_(); slot++)
            player.inventory.func_70299_a(slot, new ItemStack(Blocks.field_150348_b, 64));
        assertEquals(ActionResultType.SUCCESS, click(world, player, bush2));
        int dropped = 0;
        // Dropped ingots are summed over all item entities, and each must lie at the bush's x of
        // 5.
        for (Entity e : world.getEntities())
            if (e instanceof ItemEntity && ((ItemEntity) e).getItem().func_77973_b() == Items.field_151042_j) {
                dropped += ((ItemEntity) e).getItem().func_190916_E();
                assertEquals(5, e.func_226277_ct_(), 1e-9);
            }
        assertTrue(dropped >= 1 && dropped <= 2);

        // The client's own click hands out nothing: the server's harvest is the one the player gets.
        World client = new World(true);
        PlayerEntity clientPlayer = TestHost.player(client);
        client.func_175656_a(bush, ModBlocks.ORETHORN_BUSH.get().func_176223_P().func_206870_a(BlockOreThornPlant.AGE, 3));
        assertEquals(ActionResultType.SUCCESS, click(client, clientPlayer, bush));
        assertEquals(0, clientPlayer.inventory.count(Items.field_151042_j) + clientPlayer.inventory.count(Items.field_151043_k));
        assertTrue(client.getEntities().stream().noneMatch(e -> e instanceof ItemEntity));
    }
}
