// Stand-in for Forge's PlayerInvWrapper: the player's inventory (36 main slots, then the off hand) as an item handler.
package net.minecraftforge.items.wrapper;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class PlayerInvWrapper implements IItemHandlerModifiable {
    private final PlayerInventory inventory;

    public PlayerInvWrapper(PlayerInventory inventory) {
        this.inventory = inventory;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return inventory.func_70301_a(slot);
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        inventory.func_70299_a(slot, stack);
    }

    @Override
    public int getSlotLimit(int slot) {
        return 64;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }
}
