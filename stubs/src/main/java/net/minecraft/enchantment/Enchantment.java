// Stand-in for Minecraft's Enchantment: an enchantment known by its registry name (no effects are computed here).
package net.minecraft.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
    public Enchantment() {
    }
}
