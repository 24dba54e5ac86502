/*
 * Drives a redstone-powered drill that, on set ticks, breaks the first breakable block along its
 * facing. Each tick rereads power into on. When on is set and canFireNow allows, the drill resets
 * a single red beam segment for the client renderer and walks out up to getRange() blocks past
 * protected ones. It then handles the target according to the upgrade stored in the block state:
 * enchanted-tool drops, drops moved next to the drill, plain breaking, TNT ignition, and for WIDE
 * a 3x3x3 clear. The on flag and lock code are saved to NBT and sent in the update packet.
 */
package aardvark.phytomining.blocks.tileentities;

import aardvark.phytomining.blocks.BlockLaserDrill;
import aardvark.phytomining.init.ModTileEntityType;
import aardvark.phytomining.properties.EnumUpgrade;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.TNTBlock;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.LockCode;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class LaserDrillTileEntity extends TileEntity implements ITickableTileEntity {

	private boolean on;
	private List<LaserDrillTileEntity.BeamSegment> beamSegments = Lists.newArrayList();
	/**
	 * The beam passes over these blocks and never breaks them. One of them is also what cleared
	 * positions are set to, so empty space is skipped too.
	 */
	private static final Set<Block> CANNOT_DESTROY = Sets.newHashSet(Blocks.field_150355_j, Blocks.field_150353_l, Blocks.field_150357_h, Blocks.field_150350_a, Blocks.field_201941_jj, Blocks.field_201940_ji);
	/**
	 * The beam stops at these blocks but does not break them normally; one is the TNT handled
	 * below, and the other gets no action.
	 */
	private static final Set<Block> SPECIAL_ACTION_BLOCKS = Sets.newHashSet(Blocks.field_150343_Z, Blocks.field_150335_W);
	private LockCode lockCode;

	public LaserDrillTileEntity() {
		super(ModTileEntityType.LASER_DRILL.get());
		lockCode = LockCode.field_180162_a;
		this.on = false;
	}

	private int getRange() {
		EnumUpgrade upgrade = this.func_195044_w().func_177229_b(BlockLaserDrill.PROPERTY_UPGRADE);
		// RANGE reaches 192 blocks; every other upgrade reaches 128.
		return upgrade == EnumUpgrade.RANGE ? 192 : 128;
	}

	private boolean canFireNow(EnumUpgrade upgrade) {
		// Fires when the world time is a multiple of the period: 5 ticks for SPEED, 15 for WIDE
		// and 10 otherwise. At time 35 only SPEED fires; at time 30 all of them do.
		if(upgrade == EnumUpgrade.SPEED) return this.field_145850_b.func_72820_D() % 5 == 0;
		else
			if(upgrade == EnumUpgrade.WIDE) return this.field_145850_b.func_72820_D() % 15 == 0;
		else return this.field_145850_b.func_72820_D() % 10 == 0;
	}

	public void on() {
		this.on = true;
	}

	public void off() {
		this.on = false;
	}

	@Override
	public void func_73660_a() {
		BlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
		EnumUpgrade upgrade = state.func_177229_b(BlockLaserDrill.PROPERTY_UPGRADE);
		// Overwritten every tick from redstone power at the drill, so on() and off() only matter
		// until the next tick.
		this.on = this.field_145850_b.func_175640_z(this.field_174879_c);
		if(this.on && canFireNow(upgrade)) {
			Direction direction = Direction.UP;
			// Falls back to UP when the block here is not a laser drill and so has no facing.
			if(state.func_177230_c() instanceof BlockLaserDrill) {
				direction = state.func_177229_b(BlockLaserDrill.PROPERTY_FACING);
			}
			// Keeps exactly one segment at index 0, replaced on every firing with a red colour and
			// the current facing.
			if(beamSegments.size() < 1) {
				this.beamSegments.add(new LaserDrillTileEntity.BeamSegment(new float[]{1.0F, 0.0F, 0.0F}, direction));
			}
			this.beamSegments.set(0, new LaserDrillTileEntity.BeamSegment(new float[]{1.0F, 0.0F, 0.0F}, direction));
			// A copy of the drill's position. The walk moves it before the first check, so the
			// drill itself is never the target.
			BlockPos destroyPos = new BlockPos(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p());
			if(on) {
				// Advance along the beam to the first block that can be destroyed
				for(int i = 0; i < getRange(); i++) {
					if(direction == Direction.UP) destroyPos = destroyPos.func_177984_a();
					else
						if(direction == Direction.DOWN) destroyPos = destroyPos.func_177977_b();
					else
						if(direction == Direction.EAST) destroyPos = destroyPos.func_177974_f();
					else
						if(direction == Direction.WEST) destroyPos = destroyPos.func_177976_e();
					else
						if(direction == Direction.NORTH) destroyPos = destroyPos.func_177978_c();
					else destroyPos = destroyPos.func_177968_d();
					// destroyPos stops at the first block not in CANNOT_DESTROY, or getRange()
					// blocks away if none is found; a CANNOT_DESTROY block there is left.
					if(!CANNOT_DESTROY.contains(this.field_145850_b.func_180495_p(destroyPos).func_177230_c())) {
						break;
					}
				}
				BlockState destroy_state = this.field_145850_b.func_180495_p(destroyPos);
				Block destroy_block = destroy_state.func_177230_c();
				// An ordinary target, neither special nor protected; the upgrade decides how it
				// leaves the world.
				if(!SPECIAL_ACTION_BLOCKS.contains(destroy_block) && !CANNOT_DESTROY.contains(destroy_block)) {
					this.field_145850_b.func_175656_a(destroyPos, destroy_state);
					// FORTUNE and SILK spawn the block's drops as if mined with a tool stack
					// carrying the matching enchantment (level 3 or 1), then set the position to
					// the clearing block.
					if(upgrade == EnumUpgrade.FORTUNE) {
						ItemStack fortune = new ItemStack(Items.field_151046_w);
						fortune.func_77966_a(Enchantments.field_185308_t, 3);
						Block.func_220054_a(destroy_state, this.field_145850_b, destroyPos, this, null, fortune);
						this.field_145850_b.func_175656_a(destroyPos, Blocks.field_150350_a.func_176223_P());
					} else if(upgrade == EnumUpgrade.SILK) {
						ItemStack silk = new ItemStack(Items.field_151046_w);
						silk.func_77966_a(Enchantments.field_185306_r, 1);
						Block.func_220054_a(destroy_state, this.field_145850_b, destroyPos, this, null, silk);
						this.field_145850_b.func_175656_a(destroyPos, Blocks.field_150350_a.func_176223_P());
					} else if(upgrade == EnumUpgrade.MAGNETIC) {
						// MAGNETIC drops the items one block ahead of the drill, or for vertical
						// facing two blocks behind it: a drill at y 64 facing UP drops at y 62.
						BlockPos dropPos = field_174879_c.func_177972_a(direction);
						if(direction.equals(Direction.DOWN) || direction.equals(Direction.UP)) {
							dropPos = field_174879_c.func_177967_a(direction.func_176734_d(), 2);
						}
						Block.func_220059_a(destroy_state, this.field_145850_b, dropPos, this);
						this.field_145850_b.func_175656_a(destroyPos, Blocks.field_150350_a.func_176223_P());
					} else {
						// Default case: destroy the block with its normal drops.
						this.field_145850_b.func_175655_b(destroyPos, true);
					}
				} else if(destroy_block == Blocks.field_150335_W) {
					// The TNT is lit with no igniter and then removed.
					TNTBlock tnt = (TNTBlock) destroy_block;
					tnt.catchFire(destroy_state, this.field_145850_b, destroyPos, null, null);
					this.field_145850_b.func_175656_a(destroyPos, Blocks.field_150350_a.func_176223_P());
				} else if(destroy_block == Blocks.field_150343_Z) {
				}
				// WIDE also clears the 3x3x3 cube centred on destroyPos, 27 positions, skipping
				// CANNOT_DESTROY blocks and the drill itself. This runs even when the target was a
				// special block.
				if(upgrade == EnumUpgrade.WIDE) {
					// x, y and z each run from one below to one above destroyPos, three values per
					// axis.
					for(int x = destroyPos.func_177958_n() - 1; x < destroyPos.func_177958_n() + 2; x++) {
						for(int y = destroyPos.func_177956_o() - 1; y < destroyPos.func_177956_o() + 2; y++) {
							for(int z = destroyPos.func_177952_p() - 1; z < destroyPos.func_177952_p() + 2; z++) {
								BlockPos newDestroyPos = new BlockPos(x, y, z);
								if(!newDestroyPos.equals(this.field_174879_c) && !CANNOT_DESTROY.contains(this.field_145850_b.func_180495_p(newDestroyPos).func_177230_c())) {
									this.field_145850_b.func_175655_b(newDestroyPos, true);
								}
							}
						}
					}
				}
			}
			// Marks the tile entity changed after every firing tick, even when nothing was broken.
			this.func_70296_d();
		}
	}

	@Override
	public void func_145843_s() {
		super.func_145843_s();
	}

	@Nullable
	@Override
	public SUpdateTileEntityPacket func_189518_D_() {
		// A type 3 packet carrying the full update tag, so clients get both on and the lock code.
		return new SUpdateTileEntityPacket(this.field_174879_c, 3, this.func_189517_E_());
	}

	@Override
	public CompoundNBT func_189517_E_() {
		return func_189515_b(new CompoundNBT());
	}

	@Override
	@OnlyIn (Dist.CLIENT)
	public double func_145833_n() {
		// squared render distance matching the drill range
		// 192 × 192 = 36864 and 128 × 128 = 16384, the same ranges as getRange.
		return this.func_195044_w().func_177229_b(BlockLaserDrill.PROPERTY_UPGRADE) == EnumUpgrade.RANGE ? 36864 : 16384;
	}

	public void func_230337_a_(BlockState state, CompoundNBT compound) {
		super.func_230337_a_(state, compound);
		// A missing "on" key reads as false.
		this.on = compound.func_74767_n("on");
		lockCode = LockCode.func_180158_b(compound);
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		compound.func_74757_a("on", on);
		lockCode.func_180157_a(compound);
		return compound;
	}

	@OnlyIn (Dist.CLIENT)
	public List<LaserDrillTileEntity.BeamSegment> getBeamSegments() {
		// Empty while off; otherwise the live list, which stays empty until a firing tick has
		// added the segment.
		return !on ? ImmutableList.of() : this.beamSegments;
	}


	@Override
	@OnlyIn (Dist.CLIENT)
	public AxisAlignedBB getRenderBoundingBox() {
		return INFINITE_EXTENT_AABB;
	}

	/**
	 * One drawn section of the beam: a colour array held as given, a height that starts at 1 and
	 * is raised only by incrementHeight, and a direction.
	 */
	public static class BeamSegment {

		private final float[] colors;
		private int height;
		private Direction direction;

		public BeamSegment(float[] colorsIn, Direction direction) {
			this.colors = colorsIn;
			this.height = 1;
			this.direction = direction;
		}

		protected void incrementHeight() {
			++this.height;
		}

		@OnlyIn (Dist.CLIENT)
		public float[] getColors() {
			return this.colors;
		}

		@OnlyIn (Dist.CLIENT)
		public Direction getDirection() {
			return this.direction;
		}

		@OnlyIn (Dist.CLIENT)
		public int getHeight() {
			return this.height;
		}
	}
}
