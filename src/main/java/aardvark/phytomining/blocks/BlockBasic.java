/*
 * Plain block whose only added behaviour is filling its item tooltip from Formatting.lore.
 */
package aardvark.phytomining.blocks;

import aardvark.phytomining.util.Formatting;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;

public class BlockBasic extends Block {
	public BlockBasic(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
		// Hands the tooltip list and the stack to Formatting.lore, which adds the lines.
		Formatting.lore(tooltip, stack);
	}
}
