/*
 * A thrown projectile that breaks blocks it hits on the server, as long as one of three tool items
 * could break them and the block is not one of four excluded types. Each broken block drops its
 * items and uses up one of the projectile's hits, kept in the hit counter. After the third break
 * it sends the impact status byte that ThrowableLightEntity defines and removes itself. Entity
 * hits, and block hits that break nothing, do nothing in this handler.
 */
package aardvark.phytomining.entities;

import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModEntityTypes;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class ThrowableExplosiveEntity extends ProjectileItemEntity {

    /**
     * Counts down one per broken block; removal happens once it goes below zero, so 2, 1, 0, -1
     * means the third break removes the entity.
     */
    private int hit = 2;

    public ThrowableExplosiveEntity(EntityType<? extends ThrowableExplosiveEntity> entityType, World world) {
        super(entityType, world);
    }

    public ThrowableExplosiveEntity(World world, LivingEntity livingEntity) {
        super(ModEntityTypes.THROWABLE_EXPLOSIVE_ENTITY.get(), livingEntity, world);
    }

    public ThrowableExplosiveEntity(World world, double x, double y, double z) {
        super(ModEntityTypes.THROWABLE_EXPLOSIVE_ENTITY.get(), x, y, z, world);
    }

    @Nonnull
    @Override
    public IPacket<?> func_213297_N()
    {
        // Uses Forge's spawning packet so the client can build this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected Item func_213885_i() {
        // The projectile's item comes from the EXPLOSIVE_CHARGE block.
        return ModBlocks.EXPLOSIVE_CHARGE.get().func_199767_j();
    }

    @Override
    protected void func_70227_a(RayTraceResult rayTraceResult) {
        if (!field_70170_p.field_72995_K) {
            if (rayTraceResult.func_216346_c() == RayTraceResult.Type.BLOCK) {
                BlockRayTraceResult blockRayTraceResult = (BlockRayTraceResult) rayTraceResult;
                BlockPos pos = blockRayTraceResult.func_216350_a();

                BlockState stateThere = field_70170_p.func_180495_p(pos);
                Block block = stateThere.func_177230_c();
                // Only blocks that one of these tools may break
                if (Items.field_151046_w.func_195938_a(stateThere, field_70170_p, pos, null)
                        || Items.field_151047_v.func_195938_a(stateThere, field_70170_p, pos, null)
                        || Items.field_151056_x.func_195938_a(stateThere, field_70170_p, pos, null)
                ) {
                    // These four block types are skipped even when a tool could break them, so
                    // they stay in place and do not use up a hit.
                    if (block != Blocks.field_150343_Z && block != Blocks.field_150357_h && block != Blocks.field_150381_bn
                            && block != ModBlocks.CAVE_LIGHT.get() // our own cave light
                    ) {
                        field_70170_p.func_175655_b(pos, true); // drop it
                        hit--;
                    }
                }

                // Checked after every block hit, but the counter only changes when a block is
                // actually broken.
                if (hit < 0) {
                    // Reuses the light projectile's status value, then removes the entity.
                    field_70170_p.func_72960_a(this, ThrowableLightEntity.VANILLA_IMPACT_STATUS_ID);
                    func_70106_y();
                }
            }
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
    }
}
