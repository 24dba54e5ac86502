// Stand-in for Minecraft's TileEntity: block data with its world and position; saves id, x, y, z. Its block state is read from its world (or from the state given to read when it has none).
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    /** Forge: a render box that is never culled. */
    public static final AxisAlignedBB INFINITE_EXTENT_AABB = new AxisAlignedBB(Double.NEGATIVE_INFINITY,
            Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY,
            Double.POSITIVE_INFINITY);

    private final TileEntityType<?> type;
    @Nullable
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
    protected boolean removed;
    @Nullable
    private BlockState loadedState;

    public TileEntity(TileEntityType<?> type) {
        this.type = type;
    }

    /** Host: places the tile entity (the world does this when the block is set). */
    public void setWorldAndPos(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    @Nullable
    public BlockState func_195044_w() {
        return field_145850_b != null ? field_145850_b.func_180495_p(field_174879_c) : loadedState;
    }

    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        this.loadedState = state;
        this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        return writeInternal(nbt);
    }

    private CompoundNBT writeInternal(CompoundNBT nbt) {
        ResourceLocation id = type.getRegistryName();
        if (id == null) {
            throw new IllegalStateException(getClass() + " is missing a mapping!");
        }
        nbt.func_74778_a("id", id.toString());
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
        return nbt;
    }

    public CompoundNBT func_189517_E_() {
        return writeInternal(new CompoundNBT());
    }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() {
        return null;
    }

    /** Nothing is saved to disk here, so there is no chunk to flag. */
    public void func_70296_d() {
    }

    public void func_145843_s() {
        this.removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public double func_145833_n() {
        return 4096.0D;
    }

    /** Forge: the box a renderer is culled by; the block's own cube. */
    public AxisAlignedBB getRenderBoundingBox() {
        BlockPos p = field_174879_c;
        return new AxisAlignedBB(p.func_177958_n(), p.func_177956_o(), p.func_177952_p(), p.func_177958_n() + 1,
                p.func_177956_o() + 1, p.func_177952_p() + 1);
    }

    /** Forge: a client copy receives the packet from getUpdatePacket (default: nothing read). */
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
    }

    /** Forge: a client copy receives the tag from getUpdateTag (default: read it). */
    public void handleUpdateTag(BlockState state, CompoundNBT tag) {
        func_230337_a_(state, tag);
    }
}
