// Stand-in for JEI's IIngredients: a recipe's inputs and outputs per ingredient type; each element set is one ingredient (a list of one alternative).
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients
{
    <T> void setInputs(IIngredientType<T> ingredientType, List<T> input);

    <T> void setOutputs(IIngredientType<T> ingredientType, List<T> outputs);

    <T> List<List<T>> getInputs(IIngredientType<T> ingredientType);

    <T> List<List<T>> getOutputs(IIngredientType<T> ingredientType);
}
