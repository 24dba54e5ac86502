// Stand-in for Minecraft's BasicParticleType: a particle kind without options, known by its id.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;

public class BasicParticleType implements IParticleData {
    private final ResourceLocation id;

    public BasicParticleType(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
