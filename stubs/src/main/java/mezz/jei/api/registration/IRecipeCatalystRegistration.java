// Stand-in for JEI's IRecipeCatalystRegistration: takes the ingredients that make recipes of the given categories.
package mezz.jei.api.registration;

import net.minecraft.util.ResourceLocation;

public interface IRecipeCatalystRegistration
{
    void addRecipeCatalyst(Object catalystIngredient, ResourceLocation... recipeCategoryUids);
}
