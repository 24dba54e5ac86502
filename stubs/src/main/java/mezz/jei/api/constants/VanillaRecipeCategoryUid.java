// Stand-in for JEI's VanillaRecipeCategoryUid: the uid of the vanilla blasting category.
package mezz.jei.api.constants;

import net.minecraft.util.ResourceLocation;

public final class VanillaRecipeCategoryUid
{
    public static final ResourceLocation BLASTING = new ResourceLocation("minecraft", "blasting");
}
