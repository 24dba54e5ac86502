/*
 * Defines a bush that grows only on metallic dirt, in ages from 0 up to 3, and that can be
 * harvested by hand once it reaches age 3. Random ticks and the growable interface both raise its
 * age by one. Reaching age 3 turns the soil beneath into plain dirt. Harvesting a mature bush
 * gives one or two iron and, half the time, one gold. The bush is then replaced by another block.
 */
package aardvark.phytomining.blocks;

import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.util.Formatting;

import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.BushBlock;
import net.minecraft.block.IGrowable;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BlockOreThornPlant extends BushBlock implements IGrowable
{
	/**
	 * Growth stage; harvesting, ticking and the growth checks all treat 3 as fully grown.
	 */
	public static final IntegerProperty AGE = BlockStateProperties.field_208168_U;
	/**
	 * Box inset by one sixteenth on each side and one full block tall.
	 */
	private static final VoxelShape SHAPE = Block.func_208617_a(1, 0, 1, 15, 16, 15);

	public BlockOreThornPlant(AbstractBlock.Properties properties)
	{
		super(properties);
		// New plants start at age 0.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AGE, 0));
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
	                                         Hand handIn, BlockRayTraceResult hit)
	{
		// If grown
		if (state.func_177229_b(AGE) >= 3)
		{
			// Give iron and maybe gold
			addOrDrop(new ItemStack(Items.field_151042_j, RANDOM.nextInt(2) + 1), pos, player, worldIn);
			// Gold is a separate coin flip, independent of how much iron was rolled.
			if (RANDOM.nextBoolean())
			{
				addOrDrop(new ItemStack(Items.field_151043_k, 1), pos, player, worldIn);
			}
			// The bush is replaced at once, so the same block cannot be harvested again.
			worldIn.func_175656_a(pos, Blocks.field_196555_aI.func_176223_P());
			return ActionResultType.SUCCESS;
		}
		else
		{
			// Plants below age 3 return PASS and change nothing.
			return ActionResultType.PASS;
		}
	}

	private void addOrDrop(ItemStack stack, BlockPos pos, PlayerEntity player, World world)
	{
		// Only the server hands out the harvest: the client's own roll would differ from it.
		if (world.field_72995_K) return;
		// The stack goes into the player's inventory first; if that reports failure, the stack is
		// dropped as an entity at the plant's position.
		boolean success = player.func_191521_c(stack);
		if (!success)
		{
			world.func_217376_c(new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack));
		}
	}

	@Override
	protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos)
	{
		// The plant may only be placed on metallic dirt.
		return state.func_177230_c() == ModBlocks.METALLIC_DIRT.get();
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		return SHAPE;
	}

	@Override
	public boolean func_149653_t(BlockState state)
	{
		// Random ticks are requested only while the age is below 3.
		return state.func_177229_b(AGE) < 3;
	}

	/**
	 * Performs a random tick on a block.
	 */
	@Override
	public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random)
	{
		// A random tick grows the plant only if the growth check passes; the grow call is given
		// the shared RANDOM instead of the random argument.
		if (this.func_176473_a(worldIn, pos, state, false))
		{
			this.func_225535_a_(worldIn, RANDOM, pos, state);
		}
	}

	@Override
	public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient)
	{
		// Both the age and the soil are checked, so a plant whose ground is no longer metallic
		// dirt stops growing.
		return state.func_177229_b(AGE) < 3 && worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == ModBlocks.METALLIC_DIRT.get();
	}

	@Override
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state)
	{
		// Every growth attempt through the interface is accepted; the limit comes from the growth
		// check.
		return true;
	}

	@Override
	public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state)
	{
		// The age is clamped at 3: age 2 becomes 3, and age 3 stays 3.
		int i = Math.min(3, state.func_177229_b(AGE) + 1);
		worldIn.func_180501_a(pos, state.func_206870_a(AGE, i), 2);
		// The state just written is read back, so the soil turns to dirt on the update that
		// reaches age 3, and again on any later grow call made at age 3.
		if (worldIn.func_180495_p(pos).func_177229_b(AGE) == 3)
		{
			// Once fully grown, replace the soil below with plain dirt
			worldIn.func_175656_a(pos.func_177977_b(), Blocks.field_150346_d.func_176223_P());
		}
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		// AGE must be registered here for the state to hold it.
		builder.func_206894_a(AGE);
	}

	@Override
	public void func_190948_a(ItemStack stack, IBlockReader worldIn, List<ITextComponent> tooltip,
	                           ITooltipFlag flagIn)
	{
		Formatting.lore(tooltip, stack);
	}
}
