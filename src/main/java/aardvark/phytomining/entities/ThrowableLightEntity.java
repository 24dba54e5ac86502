/*
 * A thrown projectile that acts on its first impact on the server, then sends a status byte and
 * removes itself. A living entity it hits gets a timed effect. On a block hit, it places the
 * cave-light block in the cell next to the struck face if that cell is air or one accepted block
 * type. On the client, the same status byte spawns eight particles where the projectile is.
 * block() supplies the placed block and is protected, so a subclass can override it and keep the
 * impact logic.
 */
package aardvark.phytomining.entities;

import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModEntityTypes;
import aardvark.phytomining.util.WorldHelp;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class ThrowableLightEntity extends ProjectileItemEntity {

    /**
     * Sent at impact and matched in func_70103_a; it has package access so
     * ThrowableExplosiveEntity can send the same value.
     */
    static final byte VANILLA_IMPACT_STATUS_ID = 3;

    public ThrowableLightEntity(EntityType<? extends ThrowableLightEntity> entityType, World world) {
        super(entityType, world);
    }

    public ThrowableLightEntity(World world, LivingEntity livingEntity) {
        super(ModEntityTypes.THROWABLE_LIGHT_ENTITY.get(), livingEntity, world);
    }

    public ThrowableLightEntity(World world, double x, double y, double z) {
        super(ModEntityTypes.THROWABLE_LIGHT_ENTITY.get(), x, y, z, world);
    }

    @Nonnull
    @Override
    public IPacket<?> func_213297_N()
    {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected Item func_213885_i() {
        // The item is taken from the same CAVE_LIGHT block that block() places.
        return ModBlocks.CAVE_LIGHT.get().func_199767_j();
    }

    protected Block block() {
        return ModBlocks.CAVE_LIGHT.get();
    }

    @Override
    protected void func_70227_a(RayTraceResult rayTraceResult) {
        if (!field_70170_p.field_72995_K) {
            if (rayTraceResult.func_216346_c() == RayTraceResult.Type.ENTITY) {
                EntityRayTraceResult entityRayTraceResult = (EntityRayTraceResult) rayTraceResult;
                Entity entity = entityRayTraceResult.func_216348_a();
                if (entity instanceof LivingEntity) {
                    LivingEntity livingEntity = (LivingEntity) entity;
                    // Lasts 120 ticks, which is six seconds at the usual 20 ticks per second, at
                    // amplifier 0; entities that are not living get no effect, but the projectile
                    // is still removed below.
                    livingEntity.func_195064_c(new EffectInstance(Effects.field_188423_x, 120, 0, true, false));
                }
            } else if (rayTraceResult.func_216346_c() == RayTraceResult.Type.BLOCK) {
                BlockRayTraceResult blockRayTraceResult = (BlockRayTraceResult) rayTraceResult;
                BlockPos pos = blockRayTraceResult.func_216350_a();
                Direction face = blockRayTraceResult.func_216354_b();
                // Steps from the struck block to its neighbour on the hit face, so the light goes
                // on the side the projectile came from and never replaces the struck block.
                pos = pos.func_177972_a(face);
                BlockState stateThere = field_70170_p.func_180495_p(pos);
                // Any other block in that cell means nothing is placed, but the projectile is
                // still removed.
                if (WorldHelp.isAir(stateThere) || stateThere.func_177230_c() == Blocks.field_150355_j) {
                    field_70170_p.func_175656_a(pos, block().func_176223_P()); // Place but do not drop
                }
            }

            // Reached for every impact type, so on the server the projectile never outlives its
            // first impact.
            field_70170_p.func_72960_a(this, VANILLA_IMPACT_STATUS_ID);
            func_70106_y();
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
    }

    @Override
    public void func_70103_a(byte statusID) {
        // Other status bytes are ignored here and are not passed to the superclass.
        if (statusID == VANILLA_IMPACT_STATUS_ID) {
            IParticleData iparticledata = makeParticle();

            // Eight particles with zero velocity, all at the projectile's current position.
            for(int i = 0; i < 8; ++i) {
                this.field_70170_p.func_195594_a(iparticledata, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 0.0D, 0.0D, 0.0D);
            }
        }
    }

    private IParticleData makeParticle() {
        return ParticleTypes.field_197599_J; // Reuses an existing particle
    }
}
