// Stand-in for Minecraft's OreBlock: a vanilla ore (drops itself: no loot tables, no experience).
package net.minecraft.block;

public class OreBlock extends Block {
    public OreBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
