// Stand-in for Minecraft's Container: a menu's slots; shift-click moves stacks as vanilla's mergeItemStack (there is no cursor stack, so closing drops nothing).
package net.minecraft.inventory.container;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
    public final NonNullList<Slot> field_75151_b = NonNullList.func_191196_a();
    @Nullable
    private final ContainerType<?> containerType;

    /**
     * The window id is dropped here, unlike the game's Container, which keeps it as its window id.
     */
    protected Container(@Nullable ContainerType<?> type, int id) {
        this.containerType = type;
    }

    public ContainerType<?> func_216957_a() {
        if (containerType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return containerType;
    }

    /**
     * Unlike the game, this stub gives the slot no slot number and keeps no list of last-seen
     * stacks.
     */
    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    public void func_75141_a(int slotId, ItemStack stack) {
        field_75151_b.get(slotId).func_75215_d(stack);
    }

    public abstract boolean func_75145_c(PlayerEntity player);

    /**
     * Always empty in this stub, while the game's base version returns the stack in that slot.
     */
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        return ItemStack.field_190927_a;
    }

    public void func_75134_a(PlayerEntity player) {
    }

    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        int i = reverseDirection ? endIndex - 1 : startIndex;
        if (stack.isStackable()) {
            while (!stack.isEmpty() && (reverseDirection ? i >= startIndex : i < endIndex)) {
                Slot slot = field_75151_b.get(i);
                ItemStack there = slot.func_75211_c();
                if (!there.isEmpty() && ItemStack.areItemsAndTagsEqual(stack, there)) {
                    int total = there.func_190916_E() + stack.func_190916_E();
                    int max = stack.getMaxStackSize();
                    if (total <= max) {
                        stack.func_190920_e(0);
                        there.func_190920_e(total);
                        slot.func_75218_e();
                        moved = true;
                    } else if (there.func_190916_E() < max) {
                        stack.func_190918_g(max - there.func_190916_E());
                        there.func_190920_e(max);
                        slot.func_75218_e();
                        moved = true;
                    }
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        if (!stack.isEmpty()) {
            i = reverseDirection ? endIndex - 1 : startIndex;
            while (reverseDirection ? i >= startIndex : i < endIndex) {
                Slot slot = field_75151_b.get(i);
                if (slot.func_75211_c().isEmpty() && slot.func_75214_a(stack)) {
                    slot.func_75215_d(stack.split(Math.min(stack.func_190916_E(), slot.func_75219_a())));
                    slot.func_75218_e();
                    moved = true;
                    break;
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        return moved;
    }
}
