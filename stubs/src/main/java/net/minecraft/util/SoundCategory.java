// Stand-in for Minecraft's SoundCategory: the mixer channel a sound plays on.
package net.minecraft.util;

public enum SoundCategory {
    BLOCKS
}
