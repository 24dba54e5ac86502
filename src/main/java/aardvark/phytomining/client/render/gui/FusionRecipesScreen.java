/*
 * Standalone screen listing the fusion reactor recipes. Each frame it covers the window with a
 * tinted, tiled background texture, then draws every recipe's input and output item with its count
 * as text, an escape hint, and the centred title. SCREEN is one shared instance built when the
 * class loads, titled from the fusion reactor multiblock's translation key, so the same object is
 * reused whenever it is shown.
 */
package aardvark.phytomining.client.render.gui;

import aardvark.phytomining.multiblocks.MultiBlocks;
import aardvark.phytomining.recipes.FusionReactorRecipes;
import aardvark.phytomining.util.Formatting;
import aardvark.phytomining.util.Message;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FusionRecipesScreen extends Screen {
  /**
   * The title text is computed once at class load and kept for every later display of this
   * instance.
   */
  public static final Screen SCREEN = new FusionRecipesScreen(Formatting.text(Formatting.lang(MultiBlocks.FUSION_REACTOR.getTranslationKey())));

  private static final ResourceLocation SCREEN_BACKGROUND = new ResourceLocation("phytomining", "textures/gui/screen_background.png");

  protected FusionRecipesScreen(ITextComponent titleIn) {
    super(titleIn);
  }

  @Override
  public boolean func_231178_ax__() {return true;}

  @Override
  public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    Tessellator tessellator = Tessellator.func_178181_a();
    BufferBuilder bufferbuilder = tessellator.func_178180_c();
    this.field_230706_i_.func_110434_K().func_110577_a(SCREEN_BACKGROUND);
    RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
    // Draws one quad (mode 7) across the window, each vertex given position, texture coordinate
    // and a 64-grey colour. Dividing by 32 repeats the texture every 32 pixels; adding mouseX to
    // the v coordinate scrolls the pattern vertically as the pointer moves sideways.
    bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181709_i);
    bufferbuilder.func_225582_a_(0, field_230709_l_, 0).func_225583_a_(0.0F, (float) field_230709_l_ / 32.0F + (float) mouseX).func_225586_a_( 64, 64, 64,255).func_181675_d();
    bufferbuilder.func_225582_a_(field_230708_k_, field_230709_l_, 0).func_225583_a_( (float) field_230708_k_ / 32.0F, (float) field_230709_l_ / 32.0F + (float) mouseX).func_225586_a_( 64, 64, 64, 255).func_181675_d();
    bufferbuilder.func_225582_a_(field_230708_k_, 0, 0).func_225583_a_( (float) field_230708_k_ / 32.0F, (float) mouseX).func_225586_a_( 64, 64, 64, 255).func_181675_d();
    bufferbuilder.func_225582_a_(0, 0, 0).func_225583_a_( 0.0F, (float) mouseX).func_225586_a_( 64, 64, 64, 255).func_181675_d();
    tessellator.func_78381_a();

    // Layout counts recipes from 1: every sixth starts a new column 128 to the right with y reset
    // to 64, otherwise y steps down 32. Recipes 1–5 land at y 64, 96, 128, 160, 192 in column x
    // 16, recipe 6 opens column x 144 at y 64, and that column then takes six entries.
    int x = 16;
    int y = 32;
    int count = 0;
    for(FusionReactorRecipes.FRRecipe recipe : FusionReactorRecipes.RECIPES) {
      count++;
      if(count%6 == 0) {
        y = 64;
        x += 128;
      } else {
        y += 32;
      }
      // Input is drawn 16 pixels into the column and output at 64.
      ItemStack stackIn = new ItemStack(recipe.getIngredient(), recipe.getAmountIn());
      ItemStack stackOut = new ItemStack(recipe.getResult(), recipe.getAmountOut());
      field_230706_i_.func_175599_af().func_175042_a(stackIn, x+16, y);
      field_230706_i_.func_175599_af().func_175042_a(stackOut, x+64, y);

      // The count is supplied as explicit text, so the amount is printed over each icon.
      field_230706_i_.func_175599_af().func_180453_a(field_230706_i_.field_71466_p, stackIn, x+16, y, Integer.toString(stackIn.func_190916_E()));
      field_230706_i_.func_175599_af().func_180453_a(field_230706_i_.field_71466_p, stackOut, x+64, y, Integer.toString(stackOut.func_190916_E()));

      // The hint is drawn inside the loop at the fixed point (288, 8), so it is drawn once per
      // recipe on the same spot and not at all when RECIPES is empty.
      String escapeMsg = Formatting.lang(Formatting.makeMessage(Message.ESCAPE));
      FusionRecipesScreen.func_238476_c_(matrixStack, field_230706_i_.field_71466_p, escapeMsg, 288, 8, 0x00ffffff);
    }

    // Title is centred on half the window width, 12 pixels from the top; the super call then draws
    // any widgets over everything.
    FusionRecipesScreen.func_238471_a_(matrixStack, field_230712_o_, field_230704_d_.getString(), field_230708_k_ / 2, 12, 0x00ffffff);
    super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
  }
}
