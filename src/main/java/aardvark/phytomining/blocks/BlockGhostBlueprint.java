/*
 * Block with an integer state property, PROPERTY_GHOST_TYPE, defaulting to 0. It is hidden from
 * the creative tab through NotInCreativeTab.
 */
package aardvark.phytomining.blocks;

import aardvark.phytomining.properties.NotInCreativeTab;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class BlockGhostBlueprint extends Block implements NotInCreativeTab {
	/**
	 * Reuses an existing IntegerProperty from BlockStateProperties, so its range comes from that
	 * definition.
	 */
	public static final IntegerProperty PROPERTY_GHOST_TYPE = BlockStateProperties.field_208171_X;

	public BlockGhostBlueprint(AbstractBlock.Properties properties)
	{
		super(properties);
		// Sets the default state's value to 0. This works only because func_206840_a adds the
		// property to the state container.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(PROPERTY_GHOST_TYPE, 0));
	}

	public VoxelShape func_196247_c(BlockState state, IBlockReader worldIn, BlockPos pos) {
		// Returns the same shape from VoxelShapes.func_197880_a() for every state.
		return VoxelShapes.func_197880_a();
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Registering the property here is what lets states carry a ghost type, including the
		// default set in the constructor.
		builder.func_206894_a(PROPERTY_GHOST_TYPE);
	}
}
