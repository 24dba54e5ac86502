// Stand-in for Minecraft's ItemUseContext: a player's right-click with a held stack on a block face.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ItemUseContext {
    private final World world;
    private final PlayerEntity player;
    private final Hand hand;
    private final ItemStack stack;
    private final BlockRayTraceResult rayTrace;

    public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult rayTrace) {
        this(player.field_70170_p, player, hand, player.func_184586_b(hand), rayTrace);
    }

    protected ItemUseContext(World world, @Nullable PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult rayTrace) {
        this.world = world;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.rayTrace = rayTrace;
    }

    public World func_195991_k() {
        return world;
    }

    /** The clicked block. */
    public BlockPos func_195995_a() {
        return rayTrace.func_216350_a();
    }

    /** The clicked face. */
    public Direction getFace() {
        return rayTrace.func_216354_b();
    }

    public ItemStack func_195996_i() {
        return stack;
    }

    @Nullable
    public PlayerEntity func_195999_j() {
        return player;
    }

    public Hand func_221531_n() {
        return hand;
    }

    protected BlockRayTraceResult getRayTrace() {
        return rayTrace;
    }
}
