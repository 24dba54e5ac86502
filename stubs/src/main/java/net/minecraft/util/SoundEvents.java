// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod names.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_206941_N = new SoundEvent(new ResourceLocation("minecraft", "block.beacon.power_select"));
}
