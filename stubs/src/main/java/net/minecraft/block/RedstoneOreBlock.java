// Stand-in for Minecraft's RedstoneOreBlock: redstone ore (not lit by touch here; drops itself).
package net.minecraft.block;

public class RedstoneOreBlock extends Block {
    public RedstoneOreBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
