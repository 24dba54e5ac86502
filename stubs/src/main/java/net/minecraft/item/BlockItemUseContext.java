// Stand-in for Minecraft's BlockItemUseContext: where a held block would go: the clicked block when it is air, else its neighbour on the clicked face.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    private static final Direction[] BY_HORIZONTAL_INDEX = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
    private final BlockPos placePos;

    public BlockItemUseContext(ItemUseContext context) {
        super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.getRayTrace());
        BlockPos clicked = context.func_195995_a();
        boolean air = context.func_195991_k().func_180495_p(clicked).isAir();
        this.placePos = air ? clicked : clicked.func_177972_a(context.getFace());
    }

    /** The position the block goes to. */
    @Override
    public BlockPos func_195995_a() {
        return placePos;
    }

    /** UP when the player looks up past 45 degrees, DOWN past 45 down, else the horizontal facing of its yaw (0 south, 90 west, 180 north, 270 east). */
    public Direction func_196010_d() {
        PlayerEntity player = func_195999_j();
        if (player == null) return Direction.NORTH;
        if (player.field_70125_A < -45.0F) return Direction.UP;
        if (player.field_70125_A > 45.0F) return Direction.DOWN;
        int index = (int) Math.floor(player.field_70177_z / 90.0D + 0.5D) & 3;
        return BY_HORIZONTAL_INDEX[index];
    }
}
