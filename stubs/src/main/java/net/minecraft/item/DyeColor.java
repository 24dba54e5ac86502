// Stand-in for Minecraft's DyeColor: the dye colours the mod names.
package net.minecraft.item;

public enum DyeColor {
    RED
}
