// Stand-in for Minecraft's IRecipeType: a kind of recipe (blasting here).
package net.minecraft.item.crafting;

public interface IRecipeType<T extends IRecipe<?>> {
    IRecipeType<BlastingRecipe> field_222151_c = register("blasting");

    static <T extends IRecipe<?>> IRecipeType<T> register(final String key) {
        return new IRecipeType<T>() {
            @Override
            public String toString() {
                return key;
            }
        };
    }
}
