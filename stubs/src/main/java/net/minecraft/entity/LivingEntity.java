// Stand-in for Minecraft's LivingEntity: an entity with potion effects that run out tick by tick (effects change nothing else).
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    private final Map<Effect, EffectInstance> activePotionsMap = new HashMap<>();

    protected LivingEntity(@Nullable EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
    }

    /** Applies the effect; one already running is replaced by a stronger or, at the same strength, longer one. */
    public boolean func_195064_c(EffectInstance effect) {
        EffectInstance old = activePotionsMap.get(effect.getPotion());
        if (old == null || effect.getAmplifier() > old.getAmplifier()
                || (effect.getAmplifier() == old.getAmplifier() && effect.getDuration() > old.getDuration())) {
            activePotionsMap.put(effect.getPotion(), effect);
        }
        return true;
    }

    @Nullable
    public EffectInstance getActivePotionEffect(Effect effect) {
        return activePotionsMap.get(effect);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        Iterator<EffectInstance> it = activePotionsMap.values().iterator();
        while (it.hasNext()) {
            if (!it.next().tick()) it.remove();
        }
    }
}
