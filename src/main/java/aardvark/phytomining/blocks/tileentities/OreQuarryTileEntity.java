/*
 * Mines ore-like blocks in a rectangle below the block, one cell per action and layer by layer,
 * and draws a particle line toward the marker that sets the rectangle. Each tick recomputes on
 * from the world and looks for the marker through calculateSize while no size is known. When the
 * cooldown runs out, it clears targetPos if canBreak accepts the block there, then advances
 * targetPos with findNextTarget. targetPos, width, length and on are saved and restored by the NBT
 * methods, which the update tag and update packet reuse.
 */
package aardvark.phytomining.blocks.tileentities;

import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModTileEntityType;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.OreBlock;
import net.minecraft.block.RedstoneOreBlock;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.LockCode;

public class OreQuarryTileEntity extends TileEntity implements ITickableTileEntity {
    private static final double PARTICLE_STEP_SIZE = .8;

    /**
     * A y of -100 marks an unset target; the tick then aims at the cell straight below the block.
     */
    private BlockPos targetPos = new BlockPos(0,-100,0);
    /**
     * Starts at 10, so the first action comes on the eleventh powered tick. After that,
     * maxcooldown 0 gives one action per tick, because the reset value 0 drops to -1 on the next
     * tick.
     */
    private int cooldown = 10;
    private int maxcooldown = 0;
    private LockCode lockCode = LockCode.field_180162_a;
    /**
     * Signed x and z offsets to the marker, with 0 meaning not found; their signs set the sweep
     * direction.
     */
    private int width = 0;
    private int length = 0;
    private boolean on = false;

    public OreQuarryTileEntity() {
        super(ModTileEntityType.ORE_QUARRY.get());
    }

    @Override
    public void func_73660_a() {
        on = field_145850_b.func_175640_z(field_174879_c);
        // The search repeats every tick while either offset is 0, and the block stays off until
        // both are nonzero.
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

                if(targetPos.func_177956_o() > 4){
                    // Each action works on the current target, then advances it to the next cell
                    // of the sweep.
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
                // hyp is the horizontal distance to the marker: width 3, length 4 gives hyp 5 and
                // (int)(5 / 0.8) = 6 steps.
                int number_of_steps = (int)(hyp / PARTICLE_STEP_SIZE);
                Vector3d vec = new Vector3d(field_174879_c.func_177958_n()+.5, field_174879_c.func_177956_o()+.35, field_174879_c.func_177952_p()+.5);
                double l = length;
                double cos_ang = 0;
                // Flipping the angle for negative width gives w_step the sign of width, so each
                // step is (width, length) / hyp * 0.8, which is (0.48, 0.64) for width 3, length
                // 4.
                if (width < 0){
                    cos_ang = Math.acos(-l / hyp);
                } else {
                    cos_ang = Math.acos(l / hyp);
                }

                double l_step = (l / hyp) * PARTICLE_STEP_SIZE;
                double w_step = Math.tan(cos_ang) * l_step;
                // Every step but the last gets one particle type and the last gets another, so in
                // that example the line ends 6 * 0.8 = 4.8 blocks out.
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
     * Scans x, then z, from -16 to 15 at the block's own height and keeps the first marker, so the
     * one with the smallest x, then smallest z, wins. A marker in the block's own row or column
     * gives a 0 offset and counts as none.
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
     * Steps x toward the marker until it reaches the block's x + width, then resets x and steps z
     * once; after the far corner it drops one layer. Relative to the block, with width 2 and
     * length 3, (2, 0) goes to (0, 1) and (2, 3) goes to (0, y - 1, 0), so each layer holds 3 by 4
     * cells.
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

    protected boolean canBreak(Block block){
        if ((block instanceof OreBlock) || (block instanceof RedstoneOreBlock)) {
            return true;
        }
        // Any other block needs ore as a whole underscore-separated word in its registry path:
        // iron_ore passes, while score_block and ores do not.
        String name = block.getRegistryName().toString();
        name = name.split(":")[1];
        String[] words = name.split("_");
        if (arrayContains(words, "ore")){
            return true;
        } else {
            return false;
        }
    }

    private static boolean arrayContains(String[] words, String testfor){
        for(int i=0; i<words.length; i++){
            if (words[i].equals(testfor)){
                return true;
            }
        }
        return false;
    }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() {
        return new SUpdateTileEntityPacket(this.field_174879_c, 3, this.func_189517_E_());
    }

    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }

    /**
     * Reads the same keys that func_189515_b writes; cooldown is not stored, so a loaded block
     * counts down from 10 again.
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
     * True once both offsets are nonzero, as ticking needs.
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
