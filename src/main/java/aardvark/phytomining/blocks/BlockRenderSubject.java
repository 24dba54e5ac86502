/*
 * A block with no behaviour of its own: it passes its properties to Block and carries the
 * NotInCreativeTab interface.
 */
package aardvark.phytomining.blocks;

import aardvark.phytomining.properties.NotInCreativeTab;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;

public class BlockRenderSubject extends Block implements NotInCreativeTab {


    public BlockRenderSubject(AbstractBlock.Properties properties) {
        super(properties);
    }

}
