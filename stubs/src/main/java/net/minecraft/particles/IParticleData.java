// Stand-in for Minecraft's IParticleData: a particle kind and its options.
package net.minecraft.particles;

public interface IParticleData {
}
