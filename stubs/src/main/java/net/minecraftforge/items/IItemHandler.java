// Stand-in for Forge's IItemHandler: numbered stacks seen through Forge's item capability.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
    ItemStack getStackInSlot(int slot);

    int getSlotLimit(int slot);

    boolean isItemValid(int slot, ItemStack stack);
}
