// Stand-in for Minecraft's AbstractCookingRecipe: one ingredient in slot 0 cooks into a result with some experience.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractCookingRecipe implements IRecipe<IInventory> {
    protected final IRecipeType<?> type;
    protected final Ingredient ingredient;
    protected final ItemStack result;
    protected final float experience;

    public AbstractCookingRecipe(IRecipeType<?> type, ResourceLocation id, Ingredient ingredient, ItemStack result,
                                 float experience, int cookTime) {
        // The id and cookTime arguments are dropped, whereas the game keeps both and hands them
        // back from the recipe's id and cook-time getters.
        this.type = type;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
    }

    @Override
    public boolean func_77569_a(IInventory inventory, World world) {
        return ingredient.test(inventory.func_70301_a(0));
    }

    public ItemStack func_77571_b() {
        return result;
    }

    @Override
    public IRecipeType<?> func_222127_g() {
        return type;
    }

    public float func_222138_b() {
        return experience;
    }
}
