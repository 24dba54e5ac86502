// Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod names, by vanilla id.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;

public class ParticleTypes {
    public static final BasicParticleType field_197595_F = make("lava");
    public static final BasicParticleType field_197599_J = make("portal");
    public static final BasicParticleType field_197614_g = make("crit");
    public static final BasicParticleType field_197622_o = make("enchanted_hit");
    public static final BasicParticleType field_218419_B = make("flash");

    private static BasicParticleType make(String id) {
        return new BasicParticleType(new ResourceLocation("minecraft", id));
    }
}
