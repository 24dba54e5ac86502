package aardvark.phytomining.blocks;

import net.minecraft.block.AbstractBlock;

/**
 * A BlockBasic that can be seen through: it is not solid, so the faces behind it are still drawn.
 */
public class BlockBasicTransparent extends BlockBasic {
	public BlockBasicTransparent(AbstractBlock.Properties properties)
	{
		super(properties.func_226896_b_());
	}
}
