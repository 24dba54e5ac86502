/*
 * Defines a small post-shaped block that must rest on a non-air block other than another marker,
 * and that turns into air once that support is lost. Placement checks and neighbour updates share
 * one check, isValidGround, applied to the block directly below.
 */
package aardvark.phytomining.blocks;

import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.util.Formatting;
import aardvark.phytomining.util.WorldHelp;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class BlockMarker extends Block
{
	/**
	 * Box measured in sixteenths of a block: 2 wide and 2 deep, centred, and 6 high from the
	 * floor.
	 */
	private static final VoxelShape SHAPE = Block.func_208617_a(7, 0, 7, 9, 6, 9);

	public BlockMarker(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	public void func_190948_a(ItemStack stack, IBlockReader worldIn, List<ITextComponent> tooltip,
	                           ITooltipFlag flagIn)
	{
		Formatting.lore(tooltip, stack);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		return SHAPE;
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos)
	{
		// Only the block directly below counts as support.
		BlockPos blockpos = pos.func_177977_b();
		BlockState blockstate = worldIn.func_180495_p(blockpos);
		return this.isValidGround(blockstate, worldIn, blockpos);
	}

	/**
	 * @return true if the given block can be used to support a marker block
	 */
	protected boolean isValidGround(BlockState state, IBlockReader worldIn, BlockPos pos)
	{
		Block block = state.func_177230_c();
		// Refusing another marker as ground stops markers from being stacked on each other.
		return WorldHelp.isNotAir(block) && block != ModBlocks.MARKER.get();
	}

	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn,
	                                      BlockPos currentPos, BlockPos facingPos)
	{
		// On any neighbour change the placement check is run again: a marker whose support is gone
		// becomes air, and otherwise the default update applies.
		return !stateIn.func_196955_c(worldIn, currentPos) ? Blocks.field_150350_a.func_176223_P() :
				super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}
}
