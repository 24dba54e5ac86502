/*
 * Defines a block backed by a quarry tile entity; using it tells the player the quarry's status.
 * The checks run in order. If no size has been set, the player is asked to set the range. If the
 * quarry is off, the player is told it has no power. Otherwise the player gets the coordinates the
 * quarry is currently targeting.
 */
package aardvark.phytomining.blocks;

import aardvark.phytomining.blocks.tileentities.QuarryTileEntity;
import aardvark.phytomining.init.ModTileEntityType;
import aardvark.phytomining.util.Formatting;
import aardvark.phytomining.util.Message;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class BlockQuarry extends Block
{

	public BlockQuarry(AbstractBlock.Properties properties)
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
	public TileEntity createTileEntity(BlockState state, IBlockReader world)
	{
		// Each block gets a new tile entity of the registered quarry type.
		return ModTileEntityType.QUARRY.get().func_200968_a();
	}

	@Override
	public boolean hasTileEntity(BlockState state)
	{
		return true;
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
	                                         Hand handIn, BlockRayTraceResult hit)
	{
		// With no tile entity at this position nothing is reported, yet SUCCESS is still returned.
		if (worldIn.func_175625_s(pos) != null)
		{
			// The cast relies on the tile entity here being the one createTileEntity makes for
			// this block.
			QuarryTileEntity te = (QuarryTileEntity) worldIn.func_175625_s(pos);
			// The order matters: an unsized quarry gets the range message even when it is on, and
			// the target is shown only once it has both a size and power.
			if (!te.hasSetSize())
			{
				// Tell player to set the range
				Formatting.message(player, Message.QUARRY_RANGE);
			}
			else if (!te.isOn())
			{
				// Tell player that the quarry is not engaged
				Formatting.message(player, Message.QUARRY_POWER);
			}
			else
			{
				// The target position is split into x, y and z to fill the message's arguments.
				BlockPos t = te.getCurrentTargetPos();
				Formatting.message(player, Message.QUARRY_TARGET, t.func_177958_n(), t.func_177956_o(), t.func_177952_p());
			}
		}
		return ActionResultType.SUCCESS;
	}
}
