// Stand-in for Minecraft's RuleTest: decides whether a block state may be replaced (by an ore vein).
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.block.BlockState;

public abstract class RuleTest
{
    public abstract boolean test(BlockState state, Random rand);
}
