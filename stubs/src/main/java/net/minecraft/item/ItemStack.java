// Stand-in for Minecraft's ItemStack: an item, a count, damage and enchantments (the part of its NBT the mod touches); Unbreaking is not applied.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.IItemProvider;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

    private final Item item;
    private int count;
    private int damage;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(@Nullable IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(@Nullable IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public boolean isEmpty() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return isEmpty() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return isEmpty() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void grow(int amount) {
        func_190920_e(count + amount);
    }

    public void func_190918_g(int amount) {
        grow(-amount);
    }

    /** Takes up to amount off this stack into a new stack. */
    public ItemStack split(int amount) {
        int taken = Math.min(amount, func_190916_E());
        ItemStack part = func_77946_l();
        part.func_190920_e(taken);
        func_190918_g(taken);
        return part;
    }

    public ItemStack func_77946_l() {
        if (isEmpty()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public int getMaxStackSize() {
        return func_77973_b().getMaxStackSize();
    }

    public int getMaxDamage() {
        return func_77973_b().getMaxDamage();
    }

    public boolean isDamageable() {
        return !isEmpty() && getMaxDamage() > 0;
    }

    public int getDamage() {
        return damage;
    }

    public void setDamage(int damage) {
        this.damage = Math.max(0, damage);
    }

    /** Adds the damage; true when the stack is now broken (damage at or past its durability). */
    public boolean func_96631_a(int amount, Random random, @Nullable ServerPlayerEntity player) {
        // The random and player arguments are ignored here, while the game, given a server player
        // and a non-zero amount, also fires the advancement trigger for a change in item
        // durability.
        if (!isDamageable()) return false;
        setDamage(damage + amount);
        return damage >= getMaxDamage();
    }

    public boolean isStackable() {
        return getMaxStackSize() > 1 && (!isDamageable() || damage == 0);
    }

    public void func_77966_a(Enchantment enchantment, int level) {
        // Adding an enchantment the stack already has replaces its level in this stub, whereas the
        // game appends a further entry to the stack's enchantment list.
        enchantments.put(enchantment, level);
    }

    /** Same item, damage and enchantments: the stacks may merge. */
    public static boolean areItemsAndTagsEqual(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && a.damage == b.damage && a.enchantments.equals(b.enchantments);
    }

    @Override
    public String toString() {
        return func_190916_E() + " " + func_77973_b();
    }
}
