// Stand-in for Forge's SlotItemHandler: a container slot over one index of an item handler.
package net.minecraftforge.items;

import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

/**
 * Forge's SlotItemHandler also overrides stack removal and the per-item stack limit through the
 * item handler; this stub inherits Slot's versions.
 */
public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;

    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(new Inventory(), index, xPosition, yPosition);
        this.itemHandler = itemHandler;
    }

    @Override
    public ItemStack func_75211_c() {
        return itemHandler.getStackInSlot(getSlotIndex());
    }

    @Override
    public void func_75215_d(ItemStack stack) {
        ((IItemHandlerModifiable) itemHandler).setStackInSlot(getSlotIndex(), stack);
        func_75218_e();
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return !stack.isEmpty() && itemHandler.isItemValid(getSlotIndex(), stack);
    }

    @Override
    public int func_75219_a() {
        return itemHandler.getSlotLimit(getSlotIndex());
    }
}
