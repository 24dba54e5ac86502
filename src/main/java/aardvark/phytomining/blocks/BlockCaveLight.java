/*
 * Decorative block with a tooltip from Formatting.lore and a small cubic shape in the middle of
 * its space.
 */
package aardvark.phytomining.blocks;

import aardvark.phytomining.util.Formatting;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;

public class BlockCaveLight extends Block {
	/**
	 * Cube from 7 to 9 on each axis, built once and shared by every instance.
	 */
	private static final VoxelShape aabb = Block.func_208617_a(7.0D, 7.0D, 7.0D, 9.0D, 9.0D, 9.0D);
	public BlockCaveLight(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
		Formatting.lore(tooltip, stack);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return aabb;
	}
}
