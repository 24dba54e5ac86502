/*
 * Keeps an experience counter for a multiblock smelter, capped at 256, that grows through
 * addAmount and shrinks by 7 per takeBottle. Each change marks the tile entity dirty and sends a
 * block update. The counter reaches clients either in an update packet holding just XP or in the
 * full update tag. Saved NBT also holds the lock code. shouldRender requires both the structure
 * check and a non-empty counter.
 */
package aardvark.phytomining.blocks.tileentities;

import aardvark.phytomining.init.ModTileEntityType;
import aardvark.phytomining.multiblocks.MultiBlocks;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.LockCode;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ExperienceSmelterTileEntity extends TileEntity {

    private int xp;
    private static final int maxXP = 256;
    private static final int bottleCost = 7;
    private LockCode lockCode;

    public ExperienceSmelterTileEntity() {
        super(ModTileEntityType.EXPERIENCE_SMELTER.get());
        lockCode = LockCode.field_180162_a;
        xp = 0;
    }

    // Marks this tile entity as changed and sends a block update for its position
    private void mark() {
        this.func_70296_d();
        BlockState state = field_145850_b.func_180495_p(field_174879_c);
        // The same state is passed as old and new with flags 0, so the block is unchanged; the
        // call only pushes the update to clients.
        field_145850_b.func_184138_a(field_174879_c, state, state, 0);
    }

    public void addAmount(int XPAmount) {
        // Only the upper bound is clamped: 250 plus 10 gives 260, which is cut to 256.
        xp += XPAmount;
        if (xp > this.maxXP) this.xp = this.maxXP;
        mark();
    }

    public boolean isFull() {
        return this.xp >= maxXP;
    }

    public boolean isEmpty() { return this.xp <= 0; }

    public boolean takeBottle() {
        boolean success = false;
        // Needs xp - 1 above 7, so xp of at least 9. With 9 the bottle leaves 2; with 8 it fails
        // and nothing changes.
        if(this.xp - 1 > this.bottleCost) {
            this.xp = this.xp - this.bottleCost;
            mark();
            success = true;
        }
        return success;
    }

    public boolean shouldRender() {
        boolean shape = MultiBlocks.isMultiBlockStructureAt(field_145850_b, field_174879_c, MultiBlocks.EXPERIENCE_SMELTER);
        return shape && !isEmpty();
    }

    public double getXPFraction() {
        // For example, 128 of 256 gives 0.5.
        return (double) this.xp / ExperienceSmelterTileEntity.maxXP;
    }

    /**
     * When this TE receives packets for syncing
     *
     * @param net Net Manager
     * @param pkt  Packet containing message
     */
    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        super.onDataPacket(net, pkt);
        // Only XP is read here, matching the packet from func_189518_D_, which leaves out the lock
        // code.
        this.xp = pkt.func_148857_g().func_74762_e("XP");
    }


    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        CompoundNBT compound = new CompoundNBT();
        compound.func_74768_a("XP", this.xp);
        return new SUpdateTileEntityPacket(this.func_174877_v(), 0, compound);
    }

    @Override
    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }

    @Override
    public void handleUpdateTag(BlockState state, CompoundNBT tag) {
        super.handleUpdateTag(state, tag);
        func_230337_a_(state, tag);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public double func_145833_n() {
        // 4096 is 64 squared, a squared render distance.
        return 4096;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public AxisAlignedBB getRenderBoundingBox() {
        return INFINITE_EXTENT_AABB;
    }


    public void func_230337_a_(BlockState state, CompoundNBT compound) {
        super.func_230337_a_(state, compound);
        // An absent XP key reads as 0.
        this.xp = compound.func_74762_e("XP");
        lockCode = LockCode.func_180158_b(compound);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        compound.func_74768_a("XP", this.xp);
        lockCode.func_180157_a(compound);
        return compound;
    }
}
