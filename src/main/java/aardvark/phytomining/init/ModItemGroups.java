/*
 * Defines the mod's creative tab, whose icon comes from a supplier. The laser drill block is
 * looked up only when func_78016_d runs, not when the class loads, which keeps that lookup after
 * block registration.
 */
package aardvark.phytomining.init;

import java.util.function.Supplier;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class ModItemGroups {
    public static final ItemGroup PHYTOMINING_TAB = new PhytominingItemGroup("phytomining", () -> new ItemStack(ModBlocks.LASER_DRILL.get()));

    public static final class PhytominingItemGroup extends ItemGroup {
        @Nonnull
        private final Supplier<ItemStack> iconSupplier;

        public PhytominingItemGroup(@Nonnull String name, @Nonnull Supplier<ItemStack> iconSupplier)
        {
            super(name);
            this.iconSupplier = iconSupplier;
        }

        @Nonnull
        @Override
        public ItemStack func_78016_d()
        {
            // Builds a new stack from the supplier on each call.
            return iconSupplier.get();
        }
    }
}
