// Stand-in for Minecraft's Slot: one index of an inventory (its place on the screen is not kept: slots are not drawn here).
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
    private final int slotIndex;
    /** inventory */
    public final IInventory field_75224_c;

    public Slot(IInventory inventory, int index, int xPosition, int yPosition) {
        this.field_75224_c = inventory;
        this.slotIndex = index;
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    public ItemStack func_75211_c() {
        return field_75224_c.func_70301_a(slotIndex);
    }

    public boolean func_75216_d() {
        return !func_75211_c().isEmpty();
    }

    public void func_75215_d(ItemStack stack) {
        field_75224_c.func_70299_a(slotIndex, stack);
        func_75218_e();
    }

    public void func_75218_e() {
        field_75224_c.func_70296_d();
    }

    public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
        func_75218_e();
        return stack;
    }

    /** isItemValid: whether the stack may go into this slot. */
    public boolean func_75214_a(ItemStack stack) {
        return true;
    }

    /** getSlotStackLimit */
    public int func_75219_a() {
        return 64;
    }
}
