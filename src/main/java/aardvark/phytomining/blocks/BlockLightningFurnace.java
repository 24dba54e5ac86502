/*
 * When the block stands in a built lightning furnace multiblock, turns the stack in the player's
 * hand into its blasting result, up to 8 items per use, and spawns a lightning bolt two blocks
 * above the block. All the work happens on the server. A missing structure, or an item with no
 * blasting recipe, only sends the player a message. getBlastingResult looks up the recipe and
 * returns a copy of its output, or null.
 */
package aardvark.phytomining.blocks;

import aardvark.phytomining.multiblocks.MultiBlocks;
import aardvark.phytomining.util.Formatting;
import aardvark.phytomining.util.Message;
import aardvark.phytomining.util.WorldHelp;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.BlastingRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BlockLightningFurnace extends Block
{

	public BlockLightningFurnace(AbstractBlock.Properties properties)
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
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
	                                         Hand handIn, BlockRayTraceResult hit)
	{
		// The client skips all work but still returns SUCCESS, as every server branch does.
		if (!worldIn.field_72995_K)
		{
			if (MultiBlocks.isMultiBlockStructureAt(worldIn, pos, MultiBlocks.LIGHTNING_FURNACE))
			{
				ItemStack itemstack = player.func_184586_b(handIn);
				ItemStack result = getBlastingResult(itemstack, worldIn);
				if (result != null)
				{
					// The batch is capped at 8: a stack of 20 converts 8 items, and a stack of 5
					// converts all 5.
					int amount = 8;
					if (itemstack.func_190916_E() < 8)
					{
						amount = itemstack.func_190916_E();
					}
					itemstack.func_190918_g(amount);
					// The output count is set to the number of inputs consumed, so each input
					// gives one output whatever count the recipe's own output has.
					result.func_190920_e(amount);

					// WorldHelp.addOrDrop hands the result to the player, or drops it.
					WorldHelp.addOrDrop(player, result, worldIn);

					// The cast follows from the branch: this code runs only when the client flag
					// is false.
					ServerWorld serverWorld = (ServerWorld) worldIn;
					LightningBoltEntity lightning = new LightningBoltEntity(EntityType.field_200728_aG, worldIn);
					// The bolt is placed at the block's x and z, two blocks above its y.
					lightning.func_70107_b(pos.func_177958_n(), pos.func_177956_o() + 2, pos.func_177952_p());
					serverWorld.func_217376_c(lightning);
				}
				else
				{
					Formatting.message(player, Message.INVALID_RECIPE);
				}
			}
			else
			{
				Formatting.message(player, Message.MULTIBLOCK_UNBUILT);
			}
		}
		return ActionResultType.SUCCESS;
	}

	@Nullable
	private static ItemStack getBlastingResult(ItemStack itemstack, World worldIn)
	{
		// An empty hand (the air item) returns null before the recipe manager is queried.
		if (itemstack.func_77973_b() != Items.field_190931_a)
		{
			Inventory invstack = new Inventory(itemstack);
			RecipeManager manager = worldIn.func_199532_z();

			Optional<BlastingRecipe> br = manager.func_215371_a(IRecipeType.field_222151_c, invstack, worldIn);
			// The output is copied so that the caller's setting of its count does not change the
			// stack the recipe keeps.
			return br.isPresent() ? br.get().func_77571_b().func_77946_l() : null;
		}
		else
		{
			return null;
		}
	}
}
