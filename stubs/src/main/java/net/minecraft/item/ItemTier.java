// Stand-in for Minecraft's ItemTier: the vanilla tool tiers the stand-in's own tools use (diamond).
package net.minecraft.item;

import java.util.function.Supplier;

import net.minecraft.item.crafting.Ingredient;

public enum ItemTier implements IItemTier {
    DIAMOND(3, 1561, 8.0F, 3.0F, 10, () -> Ingredient.func_199804_a(Items.field_151045_i));

    private final int harvestLevel;
    private final int maxUses;
    private final float efficiency;
    private final float attackDamage;
    private final int enchantability;
    private final Supplier<Ingredient> repairMaterial;

    ItemTier(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability, Supplier<Ingredient> repairMaterial) {
        this.harvestLevel = harvestLevel;
        this.maxUses = maxUses;
        this.efficiency = efficiency;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
        this.repairMaterial = repairMaterial;
    }

    @Override
    public int func_200926_a() {
        return maxUses;
    }

    @Override
    public float func_200928_b() {
        return efficiency;
    }

    @Override
    public float func_200929_c() {
        return attackDamage;
    }

    @Override
    public int func_200925_d() {
        return harvestLevel;
    }

    @Override
    public int func_200927_e() {
        return enchantability;
    }

    @Override
    public Ingredient func_200924_f() {
        // A new Ingredient is built on each call here, whereas the game makes it once and caches
        // it in a LazyValue.
        return repairMaterial.get();
    }
}
