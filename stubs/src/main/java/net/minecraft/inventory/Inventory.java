// Stand-in for Minecraft's Inventory: a plain inventory with one slot per given stack (holding those live stacks).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class Inventory implements IInventory {
    private final List<ItemStack> stacks;

    public Inventory(ItemStack... stacks) {
        this.stacks = new ArrayList<>(Arrays.asList(stacks));
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < stacks.size() ? stacks.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        stacks.set(index, stack);
    }

    @Override
    public void func_70296_d() {
    }

    public boolean func_70300_a(PlayerEntity player) {
        return true;
    }
}
