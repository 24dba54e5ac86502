/*
 * Holds fusion reactor recipes read from bundled JSON and finds the one matching an item stack.
 * init loads seven named recipes into the shared static RECIPES list through Loader.load.
 * Loader.load reads the resource text, takes the in and out objects and resolves their item ids in
 * the Forge item registry. parseRecipe then scans RECIPES in insertion order.
 */
package aardvark.phytomining.recipes;

import com.google.common.io.ByteStreams;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class FusionReactorRecipes 
{
	public static List<FRRecipe> RECIPES = new ArrayList<FRRecipe>();

	/**
	 * Appends without clearing, so a second call adds seven more entries; this order is the order
	 * parseRecipe tries.
	 */
	public static void init() {
		RECIPES.add(FusionReactorRecipes.Loader.load("coal"));
		RECIPES.add(FusionReactorRecipes.Loader.load("iron"));
		RECIPES.add(FusionReactorRecipes.Loader.load("gold"));
		RECIPES.add(FusionReactorRecipes.Loader.load("diamond"));
		RECIPES.add(FusionReactorRecipes.Loader.load("emerald"));
		RECIPES.add(FusionReactorRecipes.Loader.load("quartz"));
		RECIPES.add(FusionReactorRecipes.Loader.load("redstone"));
	}

	@Nullable
	public static FRRecipe parseRecipe(ItemStack stackIn) {
		if (stackIn != null && stackIn.func_77973_b() != Items.field_190931_a) {
			int amountIn = stackIn.func_190916_E();
			Item itemIn = stackIn.func_77973_b();

			// Takes the first recipe with the same Item whose amountIn is at most the stack's
			// amountIn from func_190916_E; a recipe needing 4 matches when that value is 4 or 6,
			// not 3.
			for(FRRecipe recipe: RECIPES)
				if(recipe.getIngredient() == itemIn && recipe.getAmountIn() <= amountIn)
					return recipe;
		}
		return null;
	}

	public static class FRRecipe {
		protected FRRecipe(Item input, int amountIn, Item output, int amountOut) {
			this.in = input;
			this.out = output;
			this.amountIn = amountIn;
			this.amountOut = amountOut;
		}

		public Item getIngredient() {
			return in;
		}

		public Item getResult() {
			return out;
		}

		public int getAmountOut() {
			return amountOut;
		}

		public int getAmountIn() {
			return amountIn;
		}

		private Item in;
		private Item out;
		private int amountIn;
		private int amountOut;
	}

	public static class Loader 
	{
		public static FRRecipe load(String jsonName) {
			JsonParser parser = new JsonParser();

			String jsonString = loadRecipeJson(jsonName);

			JsonElement json = parser.parse(jsonString);

			// Expects {"in":{"item":"ns:path","amount":n},"out":{same keys}}; a missing key fails
			// here or below with an exception.
			JsonObject obj = json.getAsJsonObject();
			JsonObject in = obj.get("in").getAsJsonObject();
			JsonObject out = obj.get("out").getAsJsonObject();

			int amountIn = in.get("amount").getAsInt();
			int amountOut = out.get("amount").getAsInt();

			String itemInId = in.get("item").getAsString();
			String itemOutId = out.get("item").getAsString();

			// Only the first two parts of the split are used, so "minecraft:coal" gives namespace
			// minecraft and path coal; an id with no colon throws ArrayIndexOutOfBoundsException.
			String[] itemInIdSplit = itemInId.split(":");
			Item itemIn = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemInIdSplit[0], itemInIdSplit[1]));

			String[] itemOutIdSplit = itemOutId.split(":");
			Item itemOut = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemOutIdSplit[0], itemOutIdSplit[1]));

			return new FRRecipe(itemIn, amountIn, itemOut, amountOut);
		}

		public static String loadRecipeJson(String id) {
			InputStream is = null;

			try {
				ClassLoader loader = FusionReactorRecipes.class.getClassLoader();
				is = loader.getResourceAsStream("data/phytomining/custom_recipes/fusion_reactor/" + id + ".json");

				// The whole file is read, however many bytes each read brings, and the stream is
				// closed even when reading fails.
				byte[] buffer;
				try {
					buffer = ByteStreams.toByteArray(is);
				} finally {
					is.close();
				}
				return new String(buffer, "UTF-8");

			} catch (IOException ex) {
				ex.printStackTrace();
				return null;
			}
		}
	}
}
