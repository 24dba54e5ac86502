// Stand-in for Minecraft's EntityType: a kind of entity with its hitbox size (entities are made by their own constructors, so the factory is not kept).
package net.minecraft.entity;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<LightningBoltEntity> field_200728_aG = register("lightning_bolt",
            EntityType.Builder.func_220322_a(LightningBoltEntity::new, EntityClassification.MISC).func_220321_a(0.0F, 0.0F));

    private final float width;
    private final float height;

    private EntityType(float width, float height) {
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String id, EntityType.Builder<T> builder) {
        EntityType<T> type = builder.func_206830_a(id);
        ForgeRegistries.ENTITIES.register(type.setRegistryName("minecraft", id));
        return type;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /** The type is taken raw: javac then finds the mod's constructor among its overloads and infers T from it. */
    @SuppressWarnings("rawtypes")
    public interface IFactory<T extends Entity> {
        T create(EntityType type, World world);
    }

    public static class Builder<T extends Entity> {
        private float width = 0.6F;
        private float height = 1.8F;

        public static <T extends Entity> EntityType.Builder<T> func_220322_a(EntityType.IFactory<T> factory, EntityClassification classification) {
            return new EntityType.Builder<>();
        }

        public EntityType.Builder<T> func_220321_a(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** The id only serves the game's datafixer; it is not used here. */
        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(width, height);
        }
    }
}
