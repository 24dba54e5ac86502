// Stand-in for Minecraft's EffectInstance: an effect with its remaining duration and amplifier (ambient and particle flags are not kept: nothing is drawn).
package net.minecraft.potion;

public class EffectInstance {
    private final Effect potion;
    private int duration;
    private final int amplifier;

    public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Effect getPotion() {
        return potion;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    /** One tick passes; false once the effect has run out. */
    public boolean tick() {
        if (duration > 0) duration--;
        return duration > 0;
    }
}
