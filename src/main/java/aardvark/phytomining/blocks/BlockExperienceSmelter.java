/*
 * Block with a tile entity that turns held items into stored experience once the surrounding
 * experience-smelter multiblock is built. On a right-click where field_72995_K is false, it first
 * checks the structure and then looks up a blasting recipe for the held stack. If a recipe
 * matches, up to eight items are consumed and each adds experience to the tile entity until it
 * reports full. Holding Items.field_151069_bo instead trades one for Items.field_151062_by if the
 * tile entity can give a bottle. Other cases send a message.
 */
package aardvark.phytomining.blocks;

import aardvark.phytomining.blocks.tileentities.ExperienceSmelterTileEntity;
import aardvark.phytomining.init.ModTileEntityType;
import aardvark.phytomining.multiblocks.MultiBlocks;
import aardvark.phytomining.util.Formatting;
import aardvark.phytomining.util.Message;
import aardvark.phytomining.util.WorldHelp;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.BlastingRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class BlockExperienceSmelter extends Block {
	public BlockExperienceSmelter(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Nullable
	@Override
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		// The tile entity comes from the registered EXPERIENCE_SMELTER type. hasTileEntity below
		// returns true for every state, so each placed block gets one.
		return ModTileEntityType.EXPERIENCE_SMELTER.get().func_200968_a();
	}

	@Override
	public boolean hasTileEntity(BlockState state) {
		return true;
	}

	@Override
	public BlockRenderType func_149645_b(BlockState state) {
		return BlockRenderType.MODEL;
	}

	public VoxelShape func_196247_c(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return VoxelShapes.func_197880_a();
	}

	@Override
	public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
		Formatting.lore(tooltip, stack);
	}

	/**
	 * Every path returns SUCCESS, including messages and the field_72995_K-true case, so the click
	 * is always treated as handled.
	 */
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
		if (!worldIn.field_72995_K) { // Run on server only
			if (!MultiBlocks.isMultiBlockStructureAt(worldIn, pos, MultiBlocks.EXPERIENCE_SMELTER)) {
				Formatting.message(player, Message.MULTIBLOCK_UNBUILT);
				return ActionResultType.SUCCESS;
			}
			// The cast relies on createTileEntity having placed an ExperienceSmelterTileEntity at
			// this position.
			ExperienceSmelterTileEntity te = (ExperienceSmelterTileEntity) worldIn.func_175625_s(pos);
			ItemStack itemstack = player.func_184586_b(handIn);
			BlastingRecipe recipe = getBlastingRecipe(itemstack, worldIn);
			if (recipe != null) {
				// getExperience already multiplies by 4, so xp is sixteen times the recipe's
				// value. For example, 0.7 gives 11.2, which the (int) cast below truncates to 11
				// per item.
				float xp = getExperience(recipe) * 4;
				int used = Math.min(itemstack.func_190916_E(), 8); // Smelt at most 8 items per click
				for (int i = 0; i < used; i++) {
					// Checked before each item, so earlier items stay consumed and their
					// experience stays added. If the store fills after the third of eight, three
					// are used, a message is sent and the method returns.
					if (te.isFull()) {
						Formatting.message(player, Message.EXPERIENCE_SMELTER_FULL);
						return ActionResultType.SUCCESS;
					}
					te.addAmount((int)xp);
					itemstack.func_190918_g(1);
				}
			} else if (itemstack.func_77973_b() == Items.field_151069_bo) {
				if (te.takeBottle()) {
					itemstack.func_190918_g(1);
					WorldHelp.addOrDrop(player, new ItemStack(Items.field_151062_by), worldIn);
				} else {
					Formatting.message(player, Message.EXPERIENCE_SMELTER_EMPTY);
				}
			} else {
				Formatting.message(player, Message.INVALID_RECIPE);
			}
		}
		return ActionResultType.SUCCESS;
	}

	@Nullable
	private static BlastingRecipe getBlastingRecipe(ItemStack itemstack, World worldIn) {
		// A stack whose item is Items.field_190931_a returns null without querying the recipe
		// manager.
		if (itemstack.func_77973_b() != Items.field_190931_a) {
			// The recipe manager matches against an inventory, so the held stack is wrapped as its
			// single slot.
			Inventory invstack = new Inventory(itemstack);
			RecipeManager manager = worldIn.func_199532_z();
			Optional<BlastingRecipe> br = manager.func_215371_a(IRecipeType.field_222151_c, invstack, worldIn);
			// The first match is returned. An empty Optional falls through to null, which the
			// caller reads as "no recipe".
			if (br.isPresent()) return br.get();
		}
		return null;
	}

	private static float getExperience(BlastingRecipe br) {
		// This factor of 4 is applied on top of the caller's own factor of 4.
		return br.func_222138_b() * 4;
	}
}
