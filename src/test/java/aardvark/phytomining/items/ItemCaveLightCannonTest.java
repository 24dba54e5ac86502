/*
 * Checks the two shooting items in a test world. The cave light cannon fires one light, which puts
 * a cave light block in front of the first wall it reaches or makes a player it hits glow. The
 * cave excavator fires 14 explosive shots, and for both items each use costs one point of damage
 * and starts a cooldown that blocks the next use. The explosive test fires a single shot by hand
 * and checks that it breaks three ordinary blocks but passes through protected ones without
 * counting them. Worlds are driven by world.tick(), and fly() runs until the projectiles are gone.
 */
package aardvark.phytomining.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import aardvark.phytomining.TestHost;
import aardvark.phytomining.entities.ThrowableExplosiveEntity;
import aardvark.phytomining.entities.ThrowableLightEntity;
import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModItems;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

/** The cave light cannon and the cave excavator fire their projectiles. */
class ItemCaveLightCannonTest {
    /** A player standing at the origin, looking straight east (+x), holding the item. */
    private static ServerPlayerEntity shooter(ServerWorld world, Item item) {
        ServerPlayerEntity player = TestHost.player(world);
        player.func_70107_b(0.5, 64, 0.5);
        // Pitch 0 and yaw -90 aim along +x.
        player.field_70125_A = 0;
        player.field_70177_z = -90;
        player.setHeldItem(Hand.MAIN_HAND, new ItemStack(item));
        return player;
    }

    /**
     * Counts entities of the type, subclasses included.
     */
    private static int count(ServerWorld world, Class<?> type) {
        int n = 0;
        for (Entity e : world.getEntities()) if (type.isInstance(e)) n++;
        return n;
    }

    /**
     * A 7 by 7 wall across x, over y 62 to 68 and z -3 to 3, wide enough for a level shot from y
     * 64 to meet.
     */
    private static void wall(ServerWorld world, int x, Block block) {
        for (int y = 62; y <= 68; y++)
            for (int z = -3; z <= 3; z++) world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
    }

    private static void fly(ServerWorld world, Class<?> type) {
        // Stops once none are left or after 40 ticks, so a shot that never lands cannot hang the
        // test.
        for (int i = 0; i < 40 && count(world, type) > 0; i++) world.tick();
    }

    @Test
    void cannonPutsACaveLightOnTheWallAndCoolsDown() {
        ServerWorld world = TestHost.world();
        Item cannon = ModItems.CAVE_LIGHT_CANNON.get();
        ServerPlayerEntity player = shooter(world, cannon);
        wall(world, 10, Blocks.field_150348_b);
        ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
        cannon.func_77659_a(world, player, Hand.MAIN_HAND);
        // One use costs 1 damage, starts the cooldown and fires one light.
        assertEquals(1, stack.getDamage());
        assertTrue(player.func_184811_cZ().func_185143_a(cannon, 0f) > 0f);
        assertEquals(1, count(world, ThrowableLightEntity.class));
        // The second use falls within the cooldown: no damage and no new light.
        cannon.func_77659_a(world, player, Hand.MAIN_HAND);
        assertEquals(1, stack.getDamage());
        assertEquals(1, count(world, ThrowableLightEntity.class));

        fly(world, ThrowableLightEntity.class);
        assertEquals(0, count(world, ThrowableLightEntity.class));
        // The light sits in the empty cell in front of the wall, at x 9, not in the wall's stone.
        assertEquals(ModBlocks.CAVE_LIGHT.get(), world.func_180495_p(new BlockPos(9, 65, 0)).func_177230_c());
        assertEquals(Blocks.field_150348_b, world.func_180495_p(new BlockPos(10, 65, 0)).func_177230_c());
        // Eight more ticks after the flight, and the cooldown has run out.
        for (int i = 0; i < 8; i++) world.tick();
        assertEquals(0f, player.func_184811_cZ().func_185143_a(cannon, 0f));
    }

    @Test
    void cannonMakesAPlayerInTheWayGlow() {
        ServerWorld world = TestHost.world();
        Item cannon = ModItems.CAVE_LIGHT_CANNON.get();
        ServerPlayerEntity player = shooter(world, cannon);
        wall(world, 10, Blocks.field_150348_b);
        ServerPlayerEntity target = TestHost.player(world);
        // The target stands halfway to the wall, in the shot's path.
        target.func_70107_b(5.5, 64, 0.5);
        cannon.func_77659_a(world, player, Hand.MAIN_HAND);
        fly(world, ThrowableLightEntity.class);
        EffectInstance glow = target.getActivePotionEffect(Effects.field_188423_x);
        assertNotNull(glow);
        // The hit gives 120 ticks of glowing and puts no light on the wall.
        assertEquals(120, glow.getDuration());
        assertFalse(world.func_180495_p(new BlockPos(9, 65, 0)).func_177230_c() == ModBlocks.CAVE_LIGHT.get());
    }

    @Test
    void excavatorFiresFourteenAndCoolsDown() {
        ServerWorld world = TestHost.world();
        Item excavator = ModItems.CAVE_EXCAVATOR.get();
        ServerPlayerEntity player = shooter(world, excavator);
        ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
        excavator.func_77659_a(world, player, Hand.MAIN_HAND);
        // One use fires 14 explosive shots, costs 1 damage and starts the cooldown; a second use
        // adds none.
        assertEquals(14, count(world, ThrowableExplosiveEntity.class));
        assertEquals(1, stack.getDamage());
        assertTrue(player.func_184811_cZ().func_185143_a(excavator, 0f) > 0f);
        excavator.func_77659_a(world, player, Hand.MAIN_HAND);
        assertEquals(14, count(world, ThrowableExplosiveEntity.class));
        assertEquals(1, stack.getDamage());
    }

    private static void shootEast(ServerWorld world, ServerPlayerEntity player) {
        ThrowableExplosiveEntity shot = new ThrowableExplosiveEntity(world, player);
        // Aimed like the shooter's look, pitch 0 and yaw -90, at speed 1 with no spread.
        shot.func_234612_a_(player, 0, -90, 0, 1f, 0f);
        world.func_217376_c(shot);
    }

    @Test
    void explosiveBreaksThreeBlocksButNeverTheProtectedOnes() {
        ServerWorld world = TestHost.world();
        ServerPlayerEntity player = shooter(world, ModItems.CAVE_EXCAVATOR.get());
        // A row of stone from x 3 to 8 at y 65, in the shot's path.
        for (int x = 3; x <= 8; x++) world.func_175656_a(new BlockPos(x, 65, 0), Blocks.field_150348_b.func_176223_P());
        shootEast(world, player);
        fly(world, ThrowableExplosiveEntity.class);
        assertEquals(0, count(world, ThrowableExplosiveEntity.class));
        // The first three, x 3 to 5, are broken and drop three items; x 6 to 8 stand.
        for (int x = 3; x <= 8; x++)
            assertEquals(x <= 5, world.func_180495_p(new BlockPos(x, 65, 0)).isAir(), "x " + x);
        assertEquals(3, count(world, ItemEntity.class));

        ServerWorld world2 = TestHost.world();
        ServerPlayerEntity player2 = shooter(world2, ModItems.CAVE_EXCAVATOR.get());
        // Columns at x 3-6, then air, then stone at x 8: the shot enters one of them each tick as it drops.
        Block[] kept = {Blocks.field_150343_Z, Blocks.field_150357_h, Blocks.field_150381_bn, ModBlocks.CAVE_LIGHT.get(),
                Blocks.field_150350_a, Blocks.field_150348_b};
        // kept[4] is air, so its column counts as standing too, out of 24 cells in all.
        for (int i = 0; i < kept.length; i++)
            for (int y = 63; y <= 66; y++) world2.func_175656_a(new BlockPos(3 + i, y, 0), kept[i].func_176223_P());
        shootEast(world2, player2);
        // Eight ticks are enough for the shot to pass the protected columns and the gap.
        for (int i = 0; i < 8; i++) world2.tick();
        int standing = 0;
        for (int i = 0; i < kept.length; i++)
            for (int y = 63; y <= 66; y++)
                if (world2.func_180495_p(new BlockPos(3 + i, y, 0)).func_177230_c() == kept[i]) standing++;
        // It went through them all without counting them, and broke the stone behind.
        assertEquals(kept.length * 4 - 1, standing);
        assertTrue(world2.func_180495_p(new BlockPos(8, 64, 0)).isAir());
        // With only one break used, the shot is still alive after 8 ticks.
        assertEquals(1, count(world2, ThrowableExplosiveEntity.class));
    }
}
