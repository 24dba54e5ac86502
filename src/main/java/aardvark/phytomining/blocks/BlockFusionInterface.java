/*
 * Relay block that passes a main-hand click on to a fusion core exactly four blocks away. It
 * checks four positions in a fixed order, and the first one holding ModBlocks.FUSION_CORE receives
 * the click through its state. The core's own result is returned. With no core at any of the four,
 * a message is sent when field_72995_K is false.
 */
package aardvark.phytomining.blocks;

import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.util.Formatting;
import aardvark.phytomining.util.Message;

import java.util.List;

import javax.annotation.Nullable;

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

public class BlockFusionInterface extends Block {
	public BlockFusionInterface(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
		// Off-hand clicks skip all forwarding and return SUCCESS.
		if (handIn == Hand.MAIN_HAND) {
			//Forward the click to a fusion core four blocks away in any horizontal direction.
			if (worldIn.func_180495_p(pos.func_177965_g(4)).func_177230_c() == ModBlocks.FUSION_CORE.get()) {
				// The synthetic hit result targets the core's position with a null vector and
				// face, so the core's handler must not read those.
				return worldIn.func_180495_p(pos.func_177965_g(4)).func_227031_a_(worldIn, player, handIn, new BlockRayTraceResult(null, null, pos.func_177965_g(4), true));
			} else if (worldIn.func_180495_p(pos.func_177985_f(4)).func_177230_c() == ModBlocks.FUSION_CORE.get()) {
				// The chain stops at the first core found, so with two cores the earlier position
				// in this order wins.
				return worldIn.func_180495_p(pos.func_177985_f(4)).func_227031_a_(worldIn, player, handIn, new BlockRayTraceResult(null, null, pos.func_177985_f(4), true));
			} else if (worldIn.func_180495_p(pos.func_177964_d(4)).func_177230_c() == ModBlocks.FUSION_CORE.get()) {
				return worldIn.func_180495_p(pos.func_177964_d(4)).func_227031_a_(worldIn, player, handIn, new BlockRayTraceResult(null, null, pos.func_177964_d(4), true));
			} else if (worldIn.func_180495_p(pos.func_177970_e(4)).func_177230_c() == ModBlocks.FUSION_CORE.get()) {
				return worldIn.func_180495_p(pos.func_177970_e(4)).func_227031_a_(worldIn, player, handIn, new BlockRayTraceResult(null, null, pos.func_177970_e(4), true));
			} else if (!worldIn.field_72995_K) { // Run on server only
				Formatting.message(player, Message.MULTIBLOCK_UNBUILT);
			}
		}
		// Reached when no core was found or for the off hand. Forwarded clicks return the core's
		// result instead.
		return ActionResultType.SUCCESS;
	}

	@Override
	public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
		Formatting.lore(tooltip, stack);
	}
}
