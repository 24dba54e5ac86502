// Stand-in for Minecraft's FontRenderer: draws nothing, records each string drawn (text, on-screen x and y with the matrix's translation, colour, shadow); every character is 6 px wide.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
    /** Width in px of every character, the game's default glyph advance. */
    private static final int CHAR_WIDTH = 6;

    /** One recorded string. */
    public static class Drawn
    {
        public final String text;
        public final float x, y;
        public final int colour;
        public final boolean shadow;

        Drawn(String text, float x, float y, int colour, boolean shadow)
        {
            this.text = text;
            this.x = x;
            this.y = y;
            this.colour = colour;
            this.shadow = shadow;
        }

        @Override
        public String toString()
        {
            return "\"" + text + "\" at " + x + "," + y;
        }
    }

    /** Host reader: every string drawn, in order. */
    public final List<Drawn> drawn = new ArrayList<>();

    /** drawString: the text without shadow; returns the end x. */
    public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int colour)
    {
        return record(matrixStack, text, x, y, colour, false);
    }

    /** drawStringWithShadow: the text with shadow; returns the end x. */
    public int func_238405_a_(MatrixStack matrixStack, String text, float x, float y, int colour)
    {
        return record(matrixStack, text, x, y, colour, true);
    }

    /** getStringWidth. */
    public int func_78256_a(String text)
    {
        return text == null ? 0 : text.length() * CHAR_WIDTH;
    }

    private int record(MatrixStack matrixStack, String text, float x, float y, int colour, boolean shadow)
    {
        if (text == null) return 0;
        double[] t = matrixStack == null ? new double[3] : matrixStack.getTranslation();
        drawn.add(new Drawn(text, (float) (x + t[0]), (float) (y + t[1]), colour, shadow));
        return (int) x + func_78256_a(text) + (shadow ? 1 : 0);
    }
}
