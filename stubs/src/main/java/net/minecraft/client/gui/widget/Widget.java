// Stand-in for Minecraft's Widget: a box on screen with a label; render notes whether the mouse is over it and draws it while visible; the default look is its label centred through the font.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;

public class Widget extends AbstractGui
{
    /** width. */
    protected int field_230688_j_;
    /** height. */
    protected int field_230689_k_;
    /** x. */
    public int field_230690_l_;
    /** y. */
    public int field_230691_m_;
    /** visible. */
    public boolean field_230694_p_ = true;
    /** alpha. */
    protected float field_230695_q_ = 1.0F;
    private boolean hovered;
    private ITextComponent message;

    public Widget(int x, int y, int width, int height, ITextComponent message)
    {
        this.field_230690_l_ = x;
        this.field_230691_m_ = y;
        this.field_230688_j_ = width;
        this.field_230689_k_ = height;
        this.message = message;
    }

    /** render: notes whether the mouse is over the widget, then draws it while visible. */
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        if (!field_230694_p_) return;
        hovered = isOver(mouseX, mouseY);
        func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
    }

    /** renderButton: the label centred, in the widget's colour. */
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        func_238472_a_(matrixStack, Minecraft.func_71410_x().field_71466_p, message, field_230690_l_ + field_230688_j_ / 2,
                field_230691_m_ + (field_230689_k_ - 8) / 2, getFGColor() | (int) Math.ceil(field_230695_q_ * 255.0F) << 24);
    }

    /** isHovered: whether the mouse was over the widget at the last render. */
    public boolean func_230449_g_()
    {
        return hovered;
    }

    /** getMessage. */
    public ITextComponent func_230458_i_()
    {
        return message;
    }

    /** onClick. */
    public void func_230982_a_(double mouseX, double mouseY)
    {
    }

    /** onRelease. */
    public void func_231000_a__(double mouseX, double mouseY)
    {
    }

    /** Forge: the label colour, white for an active widget. */
    public int getFGColor()
    {
        return 0xFFFFFF;
    }

    /** Host helper: whether the point lies on the widget while visible. */
    public boolean isOver(double mouseX, double mouseY)
    {
        return field_230694_p_ && mouseX >= field_230690_l_ && mouseY >= field_230691_m_
                && mouseX < field_230690_l_ + field_230688_j_ && mouseY < field_230691_m_ + field_230689_k_;
    }
}
