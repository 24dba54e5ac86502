// Stand-in for Minecraft's ItemRenderer: draws nothing; records each stack drawn (icon, or overlay with its text), and the overlay's count text goes through the font as the game draws it.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

public class ItemRenderer
{
    /** One recorded draw: overlay false for the icon, true for the overlay (text as given, null for none). */
    public static class Drawn
    {
        public final ItemStack stack;
        public final int x, y;
        public final boolean overlay;
        public final String text;

        Drawn(ItemStack stack, int x, int y, boolean overlay, String text)
        {
            this.stack = stack;
            this.x = x;
            this.y = y;
            this.overlay = overlay;
            this.text = text;
        }
    }

    /** Host reader: every icon and overlay drawn, in order. */
    public final List<Drawn> drawn = new ArrayList<>();

    /** renderItemIntoGUI: the item's 16x16 icon at x, y. */
    public void func_175042_a(ItemStack stack, int x, int y)
    {
        drawn.add(new Drawn(stack, x, y, false, null));
    }

    /** renderItemOverlayIntoGUI: the count (or the text given) in white at the icon's lower right, when not 1 or given. */
    public void func_180453_a(FontRenderer font, ItemStack stack, int x, int y, String text)
    {
        drawn.add(new Drawn(stack, x, y, true, text));
        if (stack == null || stack.func_190916_E() <= 0) return;
        if (stack.func_190916_E() != 1 || text != null)
        {
            String s = text == null ? String.valueOf(stack.func_190916_E()) : text;
            font.func_238405_a_(new MatrixStack(), s, (float) (x + 19 - 2 - font.func_78256_a(s)), (float) (y + 6 + 3), 0xFFFFFF);
        }
    }
}
