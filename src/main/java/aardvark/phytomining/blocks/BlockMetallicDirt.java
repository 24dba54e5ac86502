/*
 * Defines a soil block that plants an orethorn bush above itself when a player uses it while
 * holding an orethorn seed, provided the space above is air. On success one seed is used up and
 * the call returns SUCCESS. Any other held item, or a blocked space, returns FAIL and changes
 * nothing. The bush in BlockOreThornPlant accepts only this block as its ground.
 */
package aardvark.phytomining.blocks;

import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModItems;
import aardvark.phytomining.util.Formatting;
import aardvark.phytomining.util.WorldHelp;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class BlockMetallicDirt extends Block
{

	public BlockMetallicDirt(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
	                                         Hand handIn, BlockRayTraceResult hit)
	{
		ItemStack stack = player.func_184586_b(handIn);
		// Both conditions are needed: the held item must be the seed, and the space above must be
		// air, so an existing block is never overwritten.
		if (stack.func_77973_b() == ModItems.ORETHORN_SEED.get() &&
				WorldHelp.isAir(worldIn.func_180495_p(pos.func_177984_a()).func_177230_c()))
		{
			// The bush goes into the space above, and then one seed is removed from the stack in
			// the hand that was used.
			worldIn.func_175656_a(pos.func_177984_a(), ModBlocks.ORETHORN_BUSH.get().func_176223_P());
			stack.func_190918_g(1);
			return ActionResultType.SUCCESS;
		}
		return ActionResultType.FAIL;
	}

	@Override
	public void func_190948_a(ItemStack stack, IBlockReader worldIn, List<ITextComponent> tooltip,
	                           ITooltipFlag flagIn)
	{
		Formatting.lore(tooltip, stack);
	}
}
