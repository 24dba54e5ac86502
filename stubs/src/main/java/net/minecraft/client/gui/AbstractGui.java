// Stand-in for Minecraft's AbstractGui: text goes to the font (with shadow), blits are recorded on the client's texture manager with the matrix's translation.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;

public abstract class AbstractGui
{
    /** drawCenteredString: the text with shadow, centred on centreX. */
    public static void func_238471_a_(MatrixStack matrixStack, FontRenderer font, String text, int centreX, int y, int colour)
    {
        font.func_238405_a_(matrixStack, text, (float) (centreX - font.func_78256_a(text) / 2), (float) y, colour);
    }

    /** drawCenteredString: the component's text with shadow, centred on centreX. */
    public static void func_238472_a_(MatrixStack matrixStack, FontRenderer font, ITextComponent text, int centreX, int y, int colour)
    {
        func_238471_a_(matrixStack, font, text.getString(), centreX, y, colour);
    }

    /** drawString: the text with shadow at x, y. */
    public static void func_238476_c_(MatrixStack matrixStack, FontRenderer font, String text, int x, int y, int colour)
    {
        font.func_238405_a_(matrixStack, text, (float) x, (float) y, colour);
    }

    /** blit: that region of the bound texture at x, y. */
    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int u, int v, int width, int height)
    {
        double[] t = matrixStack.getTranslation();
        Minecraft.func_71410_x().func_110434_K().blit(x + (int) t[0], y + (int) t[1], u, v, width, height);
    }
}
