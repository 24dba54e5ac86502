// Stand-in for Minecraft's Screen: a titled screen with buttons; opened by Minecraft.displayGuiScreen, which gives it the client, font and size; the dimmed background draws nothing.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Screen extends AbstractGui
{
    /** title. */
    protected final ITextComponent field_230704_d_;
    /** minecraft. */
    protected Minecraft field_230706_i_;
    /** width. */
    public int field_230708_k_;
    /** height. */
    public int field_230709_l_;
    /** buttons. */
    protected final List<Widget> field_230710_m_ = new ArrayList<>();
    /** font. */
    protected FontRenderer field_230712_o_;

    protected Screen(ITextComponent title)
    {
        this.field_230704_d_ = title;
    }

    /** init(Minecraft, width, height): takes the client, its font and the size, drops old buttons, then sets up. */
    public void func_231158_b_(Minecraft minecraft, int width, int height)
    {
        this.field_230706_i_ = minecraft;
        this.field_230712_o_ = minecraft.field_71466_p;
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        this.field_230710_m_.clear();
        this.func_231160_c_();
    }

    /** init: sets the screen up once its size is known. */
    protected void func_231160_c_()
    {
    }

    /** render: draws the buttons. */
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        for (Widget widget : field_230710_m_)
        {
            widget.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    /** renderBackground: the dimmed background (nothing is recorded for it). */
    public void func_230446_a_(MatrixStack matrixStack)
    {
    }

    /** addButton. */
    protected <T extends Widget> T func_230480_a_(T widget)
    {
        field_230710_m_.add(widget);
        return widget;
    }

    /** shouldCloseOnEsc. */
    public boolean func_231178_ax__()
    {
        return true;
    }

    /** Host entry point: a mouse press; the first visible widget under the pointer gets onClick (left button only). */
    public boolean mouseClicked(double mouseX, double mouseY, int button)
    {
        Widget widget = widgetAt(mouseX, mouseY, button);
        if (widget == null) return false;
        widget.func_230982_a_(mouseX, mouseY);
        return true;
    }

    /** Host entry point: a mouse release; the first visible widget under the pointer gets onRelease (left button only). */
    public boolean mouseReleased(double mouseX, double mouseY, int button)
    {
        Widget widget = widgetAt(mouseX, mouseY, button);
        if (widget == null) return false;
        widget.func_231000_a__(mouseX, mouseY);
        return true;
    }

    private Widget widgetAt(double mouseX, double mouseY, int button)
    {
        if (button != 0) return null;
        for (Widget widget : field_230710_m_)
        {
            if (widget.isOver(mouseX, mouseY)) return widget;
        }
        return null;
    }
}
