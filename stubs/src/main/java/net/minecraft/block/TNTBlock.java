// Stand-in for Minecraft's TNTBlock: TNT; priming it (Forge catchFire) spawns no entity here, it records the position primed.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TNTBlock extends Block {
    /** Every position primed so far, in order. */
    public final List<BlockPos> primed = new ArrayList<BlockPos>();

    public TNTBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    public void catchFire(BlockState state, World world, BlockPos pos, @Nullable Direction face, @Nullable LivingEntity igniter) {
        if (!world.field_72995_K) {
            primed.add(pos);
        }
    }
}
