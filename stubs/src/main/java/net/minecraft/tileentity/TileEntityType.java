// Stand-in for Minecraft's TileEntityType: makes tile entities of one kind, valid on the given blocks.
package net.minecraft.tileentity;

import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.types.Type;

import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    private final Supplier<? extends T> factory;
    private final Set<Block> validBlocks;

    public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks, @Nullable Type<?> dataFixerType) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    @Nullable
    public T func_200968_a() {
        return factory.get();
    }

    public boolean isValidBlock(Block block) {
        return validBlocks.contains(block);
    }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;
        private final Set<Block> blocks;

        private Builder(Supplier<? extends T> factory, Set<Block> blocks) {
            this.factory = factory;
            this.blocks = blocks;
        }

        public static <T extends TileEntity> TileEntityType.Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks) {
            return new TileEntityType.Builder<T>(factory, ImmutableSet.copyOf(validBlocks));
        }

        public TileEntityType<T> func_206865_a(@Nullable Type<?> dataFixerType) {
            return new TileEntityType<T>(factory, blocks, dataFixerType);
        }
    }
}
