/*
 * Registers the two thrown projectile entity types through a deferred register; each supplier
 * builds its type only when the entity registry event fires. The entity classes look these objects
 * up in their constructors. Both use MISC classification and the same two 0.25 values.
 */
package aardvark.phytomining.init;

import aardvark.phytomining.entities.ThrowableExplosiveEntity;
import aardvark.phytomining.entities.ThrowableLightEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntityTypes {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, "phytomining");

    /**
     * ThrowableLightEntity::new binds to the (type, world) constructor, which the game uses when
     * it creates the entity itself, so that constructor must stay.
     */
    public static final RegistryObject<EntityType<ThrowableLightEntity>> THROWABLE_LIGHT_ENTITY = ENTITY_TYPES.register(
        "throwable_light_entity",
        () -> EntityType.Builder.func_220322_a(
                ThrowableLightEntity::new,
                EntityClassification.MISC
            ).func_220321_a(0.25f, 0.25f)
            .func_206830_a("phytominingthrowable_light_entity")
    );

    public static final RegistryObject<EntityType<ThrowableExplosiveEntity>> THROWABLE_EXPLOSIVE_ENTITY = ENTITY_TYPES.register(
        "throwable_explosive_entity",
        () -> EntityType.Builder.func_220322_a(
                ThrowableExplosiveEntity::new,
                EntityClassification.MISC
        ).func_220321_a(0.25f, 0.25f) // Same as light
                .func_206830_a("phytominingthrowable_explosive_entity")
    );
}
