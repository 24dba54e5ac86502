// Stand-in for Minecraft's Effects: the effects the mod names, under their vanilla ids (Forge keeps no effect registry here).
package net.minecraft.potion;

public class Effects {
    public static final Effect field_188423_x = new Effect().setRegistryName("minecraft", "glowing");
}
