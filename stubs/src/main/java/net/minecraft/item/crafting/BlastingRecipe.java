// Stand-in for Minecraft's BlastingRecipe: a blast-furnace cooking recipe.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class BlastingRecipe extends AbstractCookingRecipe {
    /**
     * This constructor takes no group string, unlike the game's.
     */
    public BlastingRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result, float experience, int cookTime) {
        super(IRecipeType.field_222151_c, id, ingredient, result, experience, cookTime);
    }
}
