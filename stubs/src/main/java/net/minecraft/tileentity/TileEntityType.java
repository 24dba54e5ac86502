// Stand-in for Minecraft's TileEntityType: makes tile entities of one kind (the blocks it is valid on are not kept: nothing checks them).
package net.minecraft.tileentity;

import com.mojang.datafixers.types.Type;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    private final Supplier<? extends T> factory;

    private TileEntityType(Supplier<? extends T> factory) {
        this.factory = factory;
    }

    @Nullable
    public T func_200968_a() {
        return factory.get();
    }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;

        private Builder(Supplier<? extends T> factory) {
            this.factory = factory;
        }

        /**
         * The valid blocks are dropped here, while Minecraft's type keeps them for its valid-block
         * check.
         */
        public static <T extends TileEntity> TileEntityType.Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks) {
            return new TileEntityType.Builder<T>(factory);
        }

        /**
         * The data fixer type is ignored here, while Minecraft's type stores it.
         */
        public TileEntityType<T> func_206865_a(@Nullable Type<?> dataFixerType) {
            return new TileEntityType<T>(factory);
        }
    }
}
