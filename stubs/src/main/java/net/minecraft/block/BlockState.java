// Stand-in for Minecraft's BlockState: one state of a block (canonical instance per combination of values).
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;

import net.minecraft.state.Property;

public class BlockState extends AbstractBlock.AbstractBlockState {
    public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
        super(block, values);
    }
}
