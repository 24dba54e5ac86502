// Stand-in for JEI's runtime: runs a plugin's category, recipe and catalyst registration and keeps what it was given; show lays one recipe out as JEI's recipe screen would (ingredients, then slots, then draw).
package mezz.jei;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public final class StandInJeiRuntime
{
    private static final List<IRecipeCategory<?>> CATEGORIES = new ArrayList<>();
    private static final Map<ResourceLocation, List<Object>> RECIPES = new HashMap<>();
    private static final Map<ResourceLocation, List<Object>> CATALYSTS = new HashMap<>();

    /** The stand-in draws nothing, so a drawable keeps nothing of its texture region. */
    private static final IGuiHelper GUI_HELPER = (texture, u, v, width, height) -> new IDrawable() {};
    private static final IJeiHelpers JEI_HELPERS = () -> GUI_HELPER;

    /** Runs the plugin's registerCategories, registerRecipes and registerRecipeCatalysts, keeping what they add. */
    public static synchronized void run(IModPlugin plugin)
    {
        // JEI also calls a plugin's other registration steps, such as item subtypes and GUI
        // handlers; this stub runs only these three, in this order.
        plugin.registerCategories(new IRecipeCategoryRegistration()
        {
            @Override
            public void addRecipeCategories(IRecipeCategory<?>... recipeCategories)
            {
                for (IRecipeCategory<?> category : recipeCategories)
                {
                    if (getCategory(category.getUid()) != null)
                    {
                        throw new IllegalArgumentException("A recipe category with uid " + category.getUid() + " is already registered");
                    }
                    CATEGORIES.add(category);
                }
            }

            @Override
            public IJeiHelpers getJeiHelpers()
            {
                return JEI_HELPERS;
            }
        });
        plugin.registerRecipes(new IRecipeRegistration()
        {
            @Override
            public void addRecipes(Collection<?> recipes, ResourceLocation recipeCategoryUid)
            {
                listFor(RECIPES, recipeCategoryUid).addAll(recipes);
            }
        });
        plugin.registerRecipeCatalysts(new IRecipeCatalystRegistration()
        {
            @Override
            public void addRecipeCatalyst(Object catalystIngredient, ResourceLocation... recipeCategoryUids)
            {
                for (ResourceLocation uid : recipeCategoryUids)
                {
                    listFor(CATALYSTS, uid).add(catalystIngredient);
                }
            }
        });
    }

    private static List<Object> listFor(Map<ResourceLocation, List<Object>> map, ResourceLocation uid)
    {
        List<Object> list = map.get(uid);
        if (list == null)
        {
            list = new ArrayList<>();
            map.put(uid, list);
        }
        return list;
    }

    /** The registered categories, in registration order. */
    public static synchronized List<IRecipeCategory<?>> getCategories()
    {
        return new ArrayList<>(CATEGORIES);
    }

    /** The category with the uid, null when none. */
    public static synchronized IRecipeCategory<?> getCategory(ResourceLocation uid)
    {
        for (IRecipeCategory<?> category : CATEGORIES)
        {
            if (category.getUid().equals(uid)) return category;
        }
        return null;
    }

    /** The recipes added for the category uid. */
    public static synchronized List<Object> getRecipes(ResourceLocation uid)
    {
        List<Object> list = RECIPES.get(uid);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    /** The catalysts added for the category uid. */
    public static synchronized List<Object> getCatalysts(ResourceLocation uid)
    {
        List<Object> list = CATALYSTS.get(uid);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    /** Shows the recipe: fresh ingredients filled by setIngredients, a layout filled by setRecipe, then draw; returns the layout. */
    public static Layout show(IRecipeCategory<?> category, Object recipe)
    {
        return showTyped(category, recipe);
    }

    private static <T> Layout showTyped(IRecipeCategory<T> category, Object recipe)
    {
        if (!category.getRecipeClass().isInstance(recipe))
        {
            throw new IllegalArgumentException(recipe + " is not a recipe of " + category.getUid());
        }
        @SuppressWarnings("unchecked")
        T typed = (T) recipe;
        Ingredients ingredients = new Ingredients();
        category.setIngredients(typed, ingredients);
        Layout layout = new Layout();
        category.setRecipe(layout, typed, ingredients);
        // JEI calls draw on every frame with the current mouse position; this stub calls it once,
        // with a fresh matrix stack and the mouse at 0, 0.
        category.draw(typed, new MatrixStack(), 0, 0);
        return layout;
    }

    /** A recipe's ingredients: per type, a list of ingredients, each a list of alternatives. */
    public static final class Ingredients implements IIngredients
    {
        private final Map<IIngredientType<?>, List<List<?>>> inputs = new HashMap<>();
        private final Map<IIngredientType<?>, List<List<?>>> outputs = new HashMap<>();

        @Override
        public <T> void setInputs(IIngredientType<T> type, List<T> input)
        {
            inputs.put(type, eachAlone(input));
        }

        @Override
        public <T> void setOutputs(IIngredientType<T> type, List<T> output)
        {
            outputs.put(type, eachAlone(output));
        }

        @Override
        public <T> List<List<T>> getInputs(IIngredientType<T> type)
        {
            return read(inputs, type);
        }

        @Override
        public <T> List<List<T>> getOutputs(IIngredientType<T> type)
        {
            return read(outputs, type);
        }

        private static <T> List<List<?>> eachAlone(List<T> ingredients)
        {
            List<List<?>> list = new ArrayList<>();
            for (T ingredient : ingredients)
            {
                list.add(Collections.singletonList(ingredient));
            }
            return list;
        }

        @SuppressWarnings("unchecked")
        private static <T> List<List<T>> read(Map<IIngredientType<?>, List<List<?>>> map, IIngredientType<T> type)
        {
            List<List<?>> list = map.get(type);
            List<List<T>> result = new ArrayList<>();
            if (list != null)
            {
                for (List<?> each : list) result.add((List<T>) each);
            }
            return result;
        }
    }

    /** One item slot: where it is, whether it is an input, and the stacks it shows. */
    public static final class Slot
    {
        public final int x, y;
        public final boolean input;
        public final List<ItemStack> stacks = new ArrayList<>();

        Slot(int x, int y, boolean input)
        {
            this.x = x;
            this.y = y;
            this.input = input;
        }
    }

    /** The item slots of a layout by index; set needs the slot to be initialised first. */
    public static final class ItemStackGroup implements IGuiItemStackGroup
    {
        private final Map<Integer, Slot> slots = new LinkedHashMap<>();

        @Override
        public void init(int slotIndex, boolean input, int xPosition, int yPosition)
        {
            slots.put(slotIndex, new Slot(xPosition, yPosition, input));
        }

        @Override
        public void set(int slotIndex, List<ItemStack> ingredients)
        {
            Slot slot = getSlot(slotIndex);
            if (slot == null) throw new IllegalArgumentException("No slot for index " + slotIndex);
            slot.stacks.clear();
            slot.stacks.addAll(ingredients);
        }

        public Slot getSlot(int slotIndex)
        {
            return slots.get(slotIndex);
        }
    }

    /** A shown recipe's layout. */
    public static final class Layout implements IRecipeLayout
    {
        private final ItemStackGroup itemStacks = new ItemStackGroup();

        @Override
        public ItemStackGroup getItemStacks()
        {
            return itemStacks;
        }
    }
}
