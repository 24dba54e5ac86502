// Stand-in for Minecraft's PlayerInventory: 36 main slots (0-8 the hotbar) and the off hand as slot 36 (no armour slots, no cursor stack).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.INameable;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class PlayerInventory implements IInventory, INameable {
    public static final int MAIN_SIZE = 36;
    public static final int OFFHAND_SLOT = 36;

    private final List<ItemStack> slots = new ArrayList<>(Collections.nCopies(MAIN_SIZE + 1, ItemStack.field_190927_a));
    /** The selected hotbar slot, 0-8: the main hand. */
    public int currentItem;

    public PlayerInventory(PlayerEntity player) {
    }

    public int func_70302_i_() {
        return slots.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < slots.size() ? slots.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        slots.set(index, stack);
    }

    @Override
    public void func_70296_d() {
    }

    /** The game's English name of the player's inventory. */
    @Override
    public ITextComponent func_200200_C_() {
        return new StringTextComponent("Inventory");
    }

    /** How many of the item the inventory holds in all. */
    public int count(Item item) {
        int total = 0;
        for (ItemStack stack : slots) {
            if (stack.func_77973_b() == item) total += stack.func_190916_E();
        }
        return total;
    }

    /**
     * Puts the stack in, as the game does: first into like stacks (the selected slot, the off hand, then the main
     * slots in order) up to the stack limit, then into empty main slots; a damaged stack goes whole into an empty
     * slot. The given stack shrinks by what fit. False when something is left over (or it was empty).
     */
    public boolean addItemStackToInventory(ItemStack stack) {
        if (stack.isEmpty()) return false;
        if (stack.isDamageable() && stack.getDamage() > 0) {
            int empty = firstEmptySlot();
            if (empty < 0) return false;
            slots.set(empty, stack.func_77946_l());
            stack.func_190920_e(0);
            return true;
        }
        List<Integer> order = new ArrayList<>();
        order.add(currentItem);
        order.add(OFFHAND_SLOT);
        for (int i = 0; i < MAIN_SIZE; i++) order.add(i);
        for (int index : order) {
            ItemStack there = slots.get(index);
            if (stack.isEmpty()) break;
            if (there.isEmpty() || !ItemStack.areItemsAndTagsEqual(there, stack)) continue;
            int room = Math.min(there.getMaxStackSize(), 64) - there.func_190916_E();
            int moved = Math.min(room, stack.func_190916_E());
            if (moved > 0) {
                there.grow(moved);
                stack.func_190918_g(moved);
            }
        }
        while (!stack.isEmpty()) {
            int empty = firstEmptySlot();
            if (empty < 0) break;
            slots.set(empty, stack.split(Math.min(stack.getMaxStackSize(), 64)));
        }
        return stack.isEmpty();
    }

    private int firstEmptySlot() {
        for (int i = 0; i < MAIN_SIZE; i++) {
            if (slots.get(i).isEmpty()) return i;
        }
        return -1;
    }
}
