/*
 * Defines a directional block that holds one installed upgrade in its block state and owns a
 * laser-drill tile entity. The upgrade property starts as EMPTY when the block is constructed and
 * when it is placed. When the block is removed, or when a player uses it, a non-EMPTY upgrade
 * becomes a single item dropped one block above. Using the block also resets the property to
 * EMPTY. Facing is set opposite to a direction taken from the placement context and follows
 * rotation and mirroring, which leave the upgrade untouched.
 */
package aardvark.phytomining.blocks;

import aardvark.phytomining.init.ModTileEntityType;
import aardvark.phytomining.items.ItemUpgrade;
import aardvark.phytomining.properties.EnumUpgrade;
import aardvark.phytomining.properties.UpgradeProperty;
import aardvark.phytomining.util.Formatting;

import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.IBeaconBeamColorProvider;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class BlockLaserDrill extends Block implements IBeaconBeamColorProvider
{

	/**
	 * Facing of the block; set at placement and changed only by the rotation and mirroring
	 * overrides.
	 */
	public static final DirectionProperty PROPERTY_FACING = BlockStateProperties.field_208155_H;
	/**
	 * Installed upgrade, limited to the listed values; EMPTY means nothing is installed, and
	 * nothing is dropped.
	 */
	public static final UpgradeProperty PROPERTY_UPGRADE = UpgradeProperty.create(
			"upgrade", EnumUpgrade.FORTUNE, EnumUpgrade.SILK, EnumUpgrade.WIDE, EnumUpgrade.SPEED, EnumUpgrade.RANGE,
			EnumUpgrade.MAGNETIC, EnumUpgrade.EMPTY);

	public BlockLaserDrill(AbstractBlock.Properties properties)
	{
		super(properties);
		// The default state faces NORTH with no upgrade, so a state built without placement
		// context still has a value for both properties.
		this.func_180632_j(this.field_176227_L.func_177621_b()
				.func_206870_a(PROPERTY_FACING, Direction.NORTH)
				.func_206870_a(PROPERTY_UPGRADE, EnumUpgrade.EMPTY)
		);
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
		// Each block gets a fresh tile entity from the registered laser drill type; hasTileEntity
		// returns true for every state.
		return ModTileEntityType.LASER_DRILL.get().func_200968_a();
	}

	@Override
	public boolean hasTileEntity(BlockState state)
	{
		return true;
	}

	@Override
	public DyeColor func_196457_d()
	{
		// Reports a fixed red colour through the beacon beam colour interface, whatever the state
		// or upgrade.
		return DyeColor.RED;
	}

	@Override
	public boolean func_220074_n(BlockState state)
	{
		return true;
	}

	@Override
	public boolean func_208619_r()
	{
		return true;
	}

	@Override
	public VoxelShape func_196247_c(BlockState state, IBlockReader worldIn, BlockPos pos)
	{
		return VoxelShapes.func_197880_a();
	}

	@Override
	public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos)
	{
		return 0;
	}

	@Override
	public BlockRenderType func_149645_b(BlockState state)
	{
		return BlockRenderType.MODEL;
	}

	@Override
	public void func_176206_d(IWorld worldIn, BlockPos pos, BlockState state)
	{
		// Drop items on destruction
		EnumUpgrade old_upgrade = state.func_177229_b(PROPERTY_UPGRADE);
		// The IWorld argument is cast to World so the client flag can be read and the item entity
		// spawned.
		World world = (World) worldIn;
		// Both checks must pass: an EMPTY upgrade has no item to return, and the client flag makes
		// only the server spawn the drop.
		if (old_upgrade != EnumUpgrade.EMPTY && !world.field_72995_K)
		{
			// Exactly one item is returned, mapped from the upgrade value by ItemUpgrade.
			ItemStack old_upgrade_item = new ItemStack(ItemUpgrade.getItemFromUpgrade(old_upgrade), 1);

			// The spawn point keeps the block's x and z and takes the y of the position one above;
			// a drill at (10, 64, -5) drops at (10, 65, -5).
			ItemEntity upgrade_drop = new ItemEntity(world,
					pos.func_177958_n(), pos.func_177981_b(1).func_177956_o(), pos.func_177952_p(), old_upgrade_item);
			world.func_217376_c(upgrade_drop);
		}
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
	                                         Hand handIn, BlockRayTraceResult hit)
	{
		// Take the installed upgrade out and drop it
		EnumUpgrade old_upgrade = state.func_177229_b(PROPERTY_UPGRADE);
		// With no upgrade, or on the client, the call returns FAIL and changes nothing.
		if (old_upgrade == EnumUpgrade.EMPTY || worldIn.field_72995_K)
		{
			return ActionResultType.FAIL;
		}
		else
		{
			ItemStack old_upgrade_item = new ItemStack(ItemUpgrade.getItemFromUpgrade(old_upgrade), 1);
			ItemEntity upgrade_drop = new ItemEntity(worldIn,
					pos.func_177958_n(), pos.func_177981_b(1).func_177956_o(), pos.func_177952_p(), old_upgrade_item);
			worldIn.func_217376_c(upgrade_drop);

			// The property is cleared after the item is spawned, so the upgrade ends up either in
			// the state or in the dropped item, never both.
			worldIn.func_175656_a(pos, state.func_206870_a(PROPERTY_UPGRADE, EnumUpgrade.EMPTY));
			return ActionResultType.SUCCESS;
		}
	}

	/**
	 * Allows rotation of this block
	 */
	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot)
	{
		// Only the facing property is rotated; the upgrade value is carried over unchanged.
		return state.func_206870_a(PROPERTY_FACING, rot.func_185831_a(state.func_177229_b(PROPERTY_FACING)));
	}

	/**
	 * Allows mirroring of this block
	 */
	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirrorIn)
	{
		// Mirroring is worked out from the current facing and applied back to the whole state, so
		// the upgrade survives as it does under rotation.
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(PROPERTY_FACING)));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		// Both properties must be registered here, or reading or setting them on a state fails.
		builder.func_206894_a(PROPERTY_FACING, PROPERTY_UPGRADE);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		// A placed drill faces opposite the context's direction and always starts with no upgrade.
		return this.func_176223_P()
				.func_206870_a(PROPERTY_FACING, context.func_196010_d()
						.func_176734_d())
				.func_206870_a(PROPERTY_UPGRADE, EnumUpgrade.EMPTY);
	}
}
