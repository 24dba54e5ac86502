// Stand-in for Minecraft's RecipeManager: holds vanilla's blasting recipes for the ores (no data packs are read).
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    private final List<IRecipe<?>> recipes = new ArrayList<>();

    public RecipeManager() {
        // The recipes are built here in the constructor, whereas the game's RecipeManager starts
        // empty and fills itself when data packs load.
        blasting("iron_ore", "iron_ingot", 0.7F);
        blasting("gold_ore", "gold_ingot", 1.0F);
        blasting("coal_ore", "coal", 0.1F);
        blasting("diamond_ore", "diamond", 1.0F);
        blasting("emerald_ore", "emerald", 1.0F);
        blasting("lapis_ore", "lapis_lazuli", 0.2F);
        blasting("redstone_ore", "redstone", 0.7F);
        blasting("nether_quartz_ore", "quartz", 0.2F);
    }

    private void blasting(String input, String output, float experience) {
        recipes.add(new BlastingRecipe(new ResourceLocation("minecraft", output + "_from_blasting"),
                Ingredient.func_199804_a(item(input)), new ItemStack(item(output)), experience, 100));
    }

    private static Item item(String id) {
        Item air = Items.field_190931_a; // the vanilla items are registered first
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft", id));
        if (item == null || item == air) throw new IllegalStateException("No vanilla item minecraft:" + id);
        return item;
    }

    /** The first recipe of that type matching the inventory. */
    @SuppressWarnings("unchecked")
    public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inventory, World world) {
        for (IRecipe<?> recipe : recipes) {
            if (recipe.func_222127_g() == type && ((T) recipe).func_77569_a(inventory, world)) return Optional.of((T) recipe);
        }
        return Optional.empty();
    }
}
