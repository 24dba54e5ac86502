// Stand-in for Minecraft's BlockRenderType: how a block is drawn.
package net.minecraft.block;

public enum BlockRenderType {
    MODEL
}
