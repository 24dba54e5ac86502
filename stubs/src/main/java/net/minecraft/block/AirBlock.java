// Stand-in for Minecraft's AirBlock: air, cave air and void air; no item.
package net.minecraft.block;

public class AirBlock extends Block {
    protected AirBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
