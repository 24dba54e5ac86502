/*
 * Block that converts the held stack through FusionReactorRecipes when the fusion-reactor
 * multiblock is built around it. When field_72995_K is false, it gives the recipe's output and
 * shrinks the held stack by the recipe's input count. Both sides then play a sound and a particle
 * burst spread over the structure's volume. A missing structure or recipe sends a message when
 * field_72995_K is false, and every path returns SUCCESS.
 */
package aardvark.phytomining.blocks;

import aardvark.phytomining.multiblocks.MultiBlockStructure;
import aardvark.phytomining.multiblocks.MultiBlocks;
import aardvark.phytomining.recipes.FusionReactorRecipes;
import aardvark.phytomining.util.Formatting;
import aardvark.phytomining.util.Message;
import aardvark.phytomining.util.WorldHelp;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class BlockFusionCore extends Block {
	public BlockFusionCore(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
		// The structure and recipe checks run regardless of field_72995_K, so both sides reach
		// fuseEffect for the same valid click.
		if (MultiBlocks.isMultiBlockStructureAt(worldIn, pos, MultiBlocks.FUSION_REACTOR)) {
			ItemStack stack = player.func_184586_b(handIn);
			// A null recipe means the held stack matches nothing and leads to the INVALID_RECIPE
			// message.
			FusionReactorRecipes.FRRecipe recipe = FusionReactorRecipes.parseRecipe(stack);
			if (recipe != null) {
				if (!worldIn.field_72995_K) { // Run on server only
					ItemStack result = new ItemStack(recipe.getResult(), recipe.getAmountOut());
					WorldHelp.addOrDrop(player, result, worldIn);
					// The result is given first, then the input is consumed using the count the
					// recipe specifies, not a fixed one.
					stack.func_190918_g(recipe.getAmountIn());
				}
				// Kept outside the field_72995_K check, so sound and particles are requested on
				// both sides.
				fuseEffect(worldIn, pos, player);
			} else {
				if (!worldIn.field_72995_K) {
					Formatting.message(player, Message.INVALID_RECIPE);
				}
			}
		} else {
			if (!worldIn.field_72995_K) {
				Formatting.message(player, Message.MULTIBLOCK_UNBUILT);
			}
		}
		return ActionResultType.SUCCESS;
	}

	public VoxelShape func_196247_c(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return VoxelShapes.func_197880_a();
	}

	@Override
	public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
		Formatting.lore(tooltip, stack);
	}

	private void fuseEffect(World world, BlockPos pos, PlayerEntity player) {
		// Pitch is RANDOM.nextInt(5)/10 + 0.5, one of 0.5 to 0.9 in steps of 0.1. A roll of 3
		// gives 0.8.
		world.func_184133_a(player, pos, SoundEvents.field_206941_N, SoundCategory.BLOCKS, 1f, (RANDOM.nextInt(5) / 10f) + 0.5f);
		final int particleCount = 31;
		final MultiBlockStructure structure = MultiBlocks.FUSION_REACTOR;
		final BlockPos coreOffset = structure.getCoreOffset();
		// The box corner is the core position plus the structure's core offset. For example, core
		// (10,64,10) with offset (-2,-1,-2) gives (8,63,8).
		final BlockPos structureBottomLeft = new BlockPos(pos.func_177958_n() + coreOffset.func_177958_n(), pos.func_177956_o() + coreOffset.func_177956_o(), pos.func_177952_p() + coreOffset.func_177952_p());
		final int w = structure.getWidth();
		final int h = structure.getHeight();
		final int d = structure.getDepth();
		world.func_195594_a(ParticleTypes.field_218419_B, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0, 0, 0);
		for (int i = 0; i < particleCount; i++) {
			// Math.abs of a value in [-0.4, 0.6) gives an offset in [0, 0.6).
			double offset = Math.abs(RANDOM.nextDouble() - 0.4);
			// Picks a random block inside the w×h×d box from that corner. Each dimension must be
			// at least 1, since Random.nextInt rejects zero.
			BlockPos pPos = structureBottomLeft.func_177963_a(RANDOM.nextInt(w), RANDOM.nextInt(h), RANDOM.nextInt(d));
			// The same offset is added on all three axes, so each particle sits on the block's
			// diagonal and drifts down at 0.02 per tick.
			world.func_195594_a(ParticleTypes.field_197595_F, pPos.func_177958_n() + offset, pPos.func_177956_o() + offset, pPos.func_177952_p() + offset, 0.0d, -0.02d, 0.0d);
		}
	}
}
