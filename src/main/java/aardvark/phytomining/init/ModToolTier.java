/*
 * Supplies the mining drill's tool tier numbers as a one-constant enum implementing IItemTier.
 */
package aardvark.phytomining.init;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;

public enum ModToolTier implements IItemTier {

	MINING_DRILL(2000, 10f, 6f, 3, 8, Ingredient.func_199804_a(Items.field_151045_i));

	private int durability;
	private int harvestlevel;
	private int enchantability;
	private float efficiency, damage;
	private Ingredient ingredient;

	/**
	 * The argument order differs from the field order. MINING_DRILL reads as durability 2000,
	 * efficiency 10, damage 6, harvest level 3 and enchantability 8.
	 */
	ModToolTier(int durability, float efficiency, float damage, int harvestlevel, int enchantability, Ingredient ingredient) {
		this.durability = durability;
		this.efficiency = efficiency;
		this.damage = damage;
		this.harvestlevel = harvestlevel;
		this.enchantability = enchantability;
		this.ingredient = ingredient;
	}

	/**
	 * Each override returns its field unchanged, so the tier numbers are changed only in the
	 * constant above.
	 */
	@Override
	public int func_200926_a() {
		return durability;
	}

	@Override
	public float func_200928_b() {
		return efficiency;
	}

	@Override
	public float func_200929_c() {
		return damage;
	}

	@Override
	public int func_200925_d() {
		return harvestlevel;
	}

	@Override
	public int func_200927_e() {
		return enchantability;
	}

	@Override
	public Ingredient func_200924_f() {
		return ingredient;
	}
}
