/*
 * Block that opens a blueprint-table container when used. The use handler runs only when
 * field_72995_K is false. It passes a provider taken from the block state to the player.
 * func_220052_b builds a provider that creates BlueprintTableContainer and sets the window title.
 */
package aardvark.phytomining.blocks;

import aardvark.phytomining.blocks.container.BlueprintTableContainer;
import aardvark.phytomining.util.Formatting;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class BlockBlueprintTable extends Block {
	public BlockBlueprintTable(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
		Formatting.lore(tooltip, stack);
	}

	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit)
	{
		// Both branches return SUCCESS, so the click counts as handled either way. The container
		// is opened only when field_72995_K is false.
		if (worldIn.field_72995_K)
		{
			return ActionResultType.SUCCESS;
		} else
		{
			player.func_213829_a(state.func_215699_b(worldIn, pos));
			return ActionResultType.SUCCESS;
		}
	}

	public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos) {
		// The factory ignores the player entity and passes only the window id and inventory. The
		// title is translated through Formatting.lang and Formatting.text when field_72995_K is
		// true, and is the literal "Blueprint Table" otherwise.
		return new SimpleNamedContainerProvider((windowId, playerInventory, playerEntity) -> BlueprintTableContainer.create(windowId, playerInventory), worldIn.field_72995_K ? Formatting.text(Formatting.lang("blueprint_table", Formatting.TranslationType.BLOCK)) : new StringTextComponent("Blueprint Table"));
	}
}
