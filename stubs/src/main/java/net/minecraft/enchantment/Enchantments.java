// Stand-in for Minecraft's Enchantments: the enchantments the mod names, under their vanilla ids (Forge keeps no enchantment registry here).
package net.minecraft.enchantment;

public class Enchantments {
    public static final Enchantment field_185306_r = make("silk_touch");
    public static final Enchantment field_185308_t = make("fortune");

    private static Enchantment make(String id) {
        return new Enchantment().setRegistryName("minecraft", id);
    }
}
