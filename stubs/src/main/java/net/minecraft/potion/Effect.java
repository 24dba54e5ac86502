// Stand-in for Minecraft's Effect: a potion effect known by its registry name (no effect is applied here).
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    public Effect() {
    }
}
