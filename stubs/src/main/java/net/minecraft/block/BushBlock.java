// Stand-in for Minecraft's BushBlock: a plant that needs fitting ground below and breaks when it loses it. Plain rules: the default ground is dirt; as Forge's canSustainPlant, a plant already standing is also kept by dirt (the plains soil) besides its own ground.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class BushBlock extends Block {
    protected BushBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    protected boolean func_200014_a_(BlockState ground, IBlockReader world, BlockPos pos) {
        return ground.func_177230_c() == Blocks.field_150346_d;
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        BlockPos below = pos.func_177977_b();
        BlockState ground = world.func_180495_p(below);
        if (state.func_177230_c() == this && ground.func_177230_c() == Blocks.field_150346_d) {
            return true;
        }
        return func_200014_a_(ground, world, below);
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world,
                                    BlockPos currentPos, BlockPos facingPos) {
        return !state.func_196955_c(world, currentPos) ? Blocks.field_150350_a.func_176223_P()
                : super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }
}
