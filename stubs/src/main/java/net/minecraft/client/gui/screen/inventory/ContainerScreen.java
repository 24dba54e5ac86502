// Stand-in for Minecraft's ContainerScreen: a screen over a container; render draws the background layer, the buttons, then the foreground layer moved to the panel's corner. Slot items and tooltips are not drawn (slots have no screen position here).
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen implements IHasContainer<T>
{
    /** xSize. */
    protected int field_146999_f = 176;
    /** ySize. */
    protected int field_147000_g = 166;
    /** container. */
    protected final T field_147002_h;
    /** guiLeft. */
    protected int field_147003_i;
    /** guiTop. */
    protected int field_147009_r;
    /** playerInventory. */
    protected final PlayerInventory field_213127_e;

    public ContainerScreen(T container, PlayerInventory playerInventory, ITextComponent title)
    {
        super(title);
        this.field_147002_h = container;
        this.field_213127_e = playerInventory;
    }

    /** init: centres the panel. */
    @Override
    protected void func_231160_c_()
    {
        super.func_231160_c_();
        this.field_147003_i = (this.field_230708_k_ - this.field_146999_f) / 2;
        this.field_147009_r = (this.field_230709_l_ - this.field_147000_g) / 2;
    }

    /** render: background layer, buttons, then the foreground layer in panel coordinates. */
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_(field_147003_i, field_147009_r, 0);
        func_230451_b_(matrixStack, mouseX, mouseY);
        matrixStack.func_227865_b_();
    }

    /** drawGuiContainerBackgroundLayer. */
    protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY);

    /** drawGuiContainerForegroundLayer: the title and the inventory's name. */
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY)
    {
        field_230712_o_.func_238421_b_(matrixStack, field_230704_d_.getString(), 8.0F, 6.0F, 0x404040);
        field_230712_o_.func_238421_b_(matrixStack, field_213127_e.func_145748_c_().getString(), 8.0F, (float) (field_147000_g - 94), 0x404040);
    }

    /** renderHoveredTooltip: the tooltip of the slot under the mouse; slots have no screen position here, so none is drawn. */
    protected void func_230459_a_(MatrixStack matrixStack, int mouseX, int mouseY)
    {
    }
}
