/*
 * Clears every block in a rectangle below the block, cell by cell and layer by layer, except a few
 * excluded blocks and fluids, and draws a particle line toward the marker that fixes the
 * rectangle. Each tick recomputes on from the world and looks for the marker through calculateSize
 * while no size is known. On each cooldown expiry it breaks targetPos if canBreak allows, then
 * moves it on with findNextTarget. The NBT methods persist the target, size and on flag, and they
 * also feed the update tag and packet.
 */
package aardvark.phytomining.blocks.tileentities;

import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModTileEntityType;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.LockCode;
import net.minecraftforge.common.extensions.IForgeFluid;

public class QuarryTileEntity extends TileEntity implements ITickableTileEntity {
    private static final double PARTICLE_STEP_SIZE = .8;

    /**
     * -100 as y marks no target yet; the tick then picks the cell just below the block.
     */
    private BlockPos targetPos = new BlockPos(0,-100,0);
    private int cooldown = 10;
    /**
     * The cooldown resets to 2 after each action, so it runs 2, 1, 0, -1 and acts on every third
     * powered tick; the first action waits for the eleventh.
     */
    private int maxcooldown = 2;
    private LockCode lockCode = LockCode.field_180162_a;
    private int width = 0;
    private int length = 0;
    private boolean on = false;

    public QuarryTileEntity() {
        super(ModTileEntityType.QUARRY.get());
    }

    @Override
    public void func_73660_a() {
        on = field_145850_b.func_175640_z(field_174879_c);
        // Unless both offsets are nonzero, the block is held off and the marker search repeats on
        // the next tick.
        if (width == 0 || length == 0){
            calculateSize();
            if (width == 0 || length == 0){
                on = false;
            }
        }
        if (targetPos.func_177956_o() == -100){
            targetPos = new BlockPos(field_174879_c.func_177958_n(), field_174879_c.func_177956_o()-1, field_174879_c.func_177952_p());
        }
        if (on) {
            cooldown -= 1;
            if (cooldown < 0) {
                cooldown = maxcooldown;

                // The sweep mines down to y 5; reaching y 4 sends the target back under the block,
                // so the area is swept again from the top.
                if(targetPos.func_177956_o() > 4){
                    BlockState state = field_145850_b.func_180495_p(targetPos);
                    if (canBreak(state.func_177230_c())) {
                        Block.func_220059_a(state, field_145850_b, field_174879_c.func_177981_b(2), this);
                        field_145850_b.func_175656_a(targetPos, Blocks.field_150350_a.func_176223_P());
                    }
                    targetPos = findNextTarget(targetPos, field_174879_c);
                } else {
                    targetPos = new BlockPos(field_174879_c.func_177958_n(), field_174879_c.func_177956_o()-1, field_174879_c.func_177952_p());
                }

                //particle

                double hyp = Math.sqrt(Math.pow(Math.abs(width), 2) + Math.pow(Math.abs(length), 2));
                int number_of_steps = (int)(hyp / PARTICLE_STEP_SIZE);
                Vector3d vec = new Vector3d(field_174879_c.func_177958_n()+.5, field_174879_c.func_177956_o()+.35, field_174879_c.func_177952_p()+.5);
                double l = length;
                double cos_ang = 0;
                // Mirroring the angle for negative width gives w_step the sign of width, so each
                // step is (width, length) / hyp * 0.8. Width -3, length 4 gives hyp 5 and 6 steps
                // of (-0.48, 0.64).
                if (width < 0){
                    cos_ang = Math.acos(-l / hyp);
                } else {
                    cos_ang = Math.acos(l / hyp);
                }

                double l_step = (l / hyp) * PARTICLE_STEP_SIZE;
                double w_step = Math.tan(cos_ang) * l_step;
                for(int i=0; i<number_of_steps-1; i++){
                    vec = vec.func_72441_c(w_step, 0.0, l_step);
                    field_145850_b.func_195594_a(ParticleTypes.field_197614_g, vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, 0.0, 0.0, 0.0);
                }
                vec = vec.func_72441_c(w_step, 0.0, l_step);
                field_145850_b.func_195594_a(ParticleTypes.field_197622_o, vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, 0.0, 0.0, 0.0);
            }
        }

        func_70296_d();
    }

    /**
     * Scans a 32 by 32 square at the block's height, x outer, and keeps the first marker, so the
     * one with the smallest x, then z, is used. Without a marker, both offsets fall back to 0.
     */
    private void calculateSize(){
        for(int x = -16; x<16; x++) {
            for (int z = -16; z < 16; z++) {
                if (field_145850_b.func_180495_p(field_174879_c.func_177982_a(x, 0, z)).func_177230_c() == ModBlocks.MARKER.get()){
                    width = x;
                    length = z;
                    return;
                }
            }
        }
        width = 0;
        length = 0;
    }

    /**
     * Advances x toward the marker up to the block's x + width, then returns to the block's x and
     * moves z one toward the marker; past the far corner it goes one layer down. Width -2, length
     * 1 gives a 3 by 2 layer, with x running 0, -1, -2 relative to the block.
     */
    private BlockPos findNextTarget(BlockPos targetPos, BlockPos quarry_pos){
        int x = targetPos.func_177958_n();
        int y = targetPos.func_177956_o();
        int z = targetPos.func_177952_p();

        int srcx = quarry_pos.func_177958_n();
        int srcz = quarry_pos.func_177952_p();

        if (x == (srcx+width)){
            if(z == srcz+length){
                return new BlockPos(srcx, y-1, srcz);
            } else {
                return new BlockPos(srcx, y, length > 0 ? z+1 : z-1);
            }
        } else {
            return new BlockPos(width > 0 ? x+1 : x-1, y, z);
        }
    }

    /**
     * Rejects exactly four Blocks constants and anything implementing IForgeFluid; every other
     * block is mined.
     */
    protected boolean canBreak(Block block){
        return !((block == Blocks.field_150343_Z) ||
                (block == Blocks.field_150357_h) ||
                (block == Blocks.field_150353_l) ||
                (block == Blocks.field_150355_j) ||
                (block instanceof IForgeFluid));
    }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() {
        return new SUpdateTileEntityPacket(this.field_174879_c, 3, this.func_189517_E_());
    }

    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }

    /**
     * Restores the fields that func_189515_b writes, under the same keys; cooldown is not saved
     * and restarts at 10 after a load.
     */
    public void func_230337_a_(BlockState state, CompoundNBT compound) {
        super.func_230337_a_(state, compound);
        this.targetPos = new BlockPos(compound.func_74762_e("TargetX"), compound.func_74762_e("TargetY"), compound.func_74762_e("TargetZ"));
        this.on = compound.func_74767_n("On");
        this.width = compound.func_74762_e("Width");
        this.length = compound.func_74762_e("Length");
        this.lockCode = LockCode.func_180158_b(compound);
    }

    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        compound.func_74768_a("TargetX", this.targetPos.func_177958_n());
        compound.func_74768_a("TargetY", this.targetPos.func_177956_o());
        compound.func_74768_a("TargetZ", this.targetPos.func_177952_p());

        compound.func_74768_a("Width", this.width);
        compound.func_74768_a("Length", this.length);
        compound.func_74757_a("On", this.on);
        this.lockCode.func_180157_a(compound);
        return compound;
    }

    /**
     * Matches the tick's size test: false while either marker offset is 0.
     */
    public boolean hasSetSize(){
        return width != 0 && length != 0;
    }

    public BlockPos getCurrentTargetPos(){
        return targetPos;
    }

    public boolean isOn(){
        return on;
    }
}
