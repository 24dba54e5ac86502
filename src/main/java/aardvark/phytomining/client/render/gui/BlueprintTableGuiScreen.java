/*
 * Client screen for the blueprint table: it draws the panel texture and two labels, adds one
 * button per entry in Blueprints.BLUEPRINTS, and shows those buttons only while the blueprint slot
 * holds the blueprint item. Clicks are not acted on by the buttons themselves; each button raises
 * flags on press and release. The background draw pass then picks up a pending release and sends a
 * BlueprintCraftMessageToServer naming that blueprint's structure. Sending therefore depends on
 * the screen being redrawn after the mouse is let go.
 */
package aardvark.phytomining.client.render.gui;

import aardvark.phytomining.blocks.container.BlueprintTableContainer;
import aardvark.phytomining.init.Blueprints;
import aardvark.phytomining.init.ModItems;
import aardvark.phytomining.items.ItemBlueprint;
import aardvark.phytomining.networking.Networking;
import aardvark.phytomining.networking.messages.BlueprintCraftMessageToServer;
import aardvark.phytomining.util.Formatting;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BlueprintTableGuiScreen extends ContainerScreen<BlueprintTableContainer>
{
    public BlueprintTableGuiScreen(BlueprintTableContainer containerBasic, PlayerInventory playerInventory, ITextComponent title) {
        super(containerBasic, playerInventory, title);

        // Panel is 176 by 166 pixels; the button artwork rows begin at 166, directly below the
        // panel area in the same texture.
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    @Override
    protected void func_231160_c_() { //init
      super.func_231160_c_();

      // The panel offsets that createButtons adds to each position are set by the superclass init,
      // so the super call has to run first.
      this.createButtons();
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) { //render
      this.func_230446_a_(matrixStack); // draws/renders a semi-transparent black background
      super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks); // draws slots
      this.func_230459_a_(matrixStack, mouseX, mouseY); // draws slot tool-tips
    }

    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) //drawGuiContainerForegroundLayer
    {
      float LABEL_XPOS = 5.0f;
      float FONT_Y_SPACING = 12;
      float CHEST_LABEL_YPOS = 6.0f;
      // Title sits at x 54 (18 + 36), one pixel right of the button column at 53, and the
      // inventory label at y 72 below it.
      field_230712_o_.func_238421_b_(matrixStack, field_230704_d_.getString(), 18 + 36.0f, CHEST_LABEL_YPOS, Color.darkGray.getRGB());

      float PLAYER_INV_LABEL_YPOS = 72.0f;
      field_230712_o_.func_238421_b_(matrixStack, this.field_213127_e.func_145748_c_().getString(), LABEL_XPOS, PLAYER_INV_LABEL_YPOS, Color.darkGray.getRGB());
    }

    protected void createButtons() {
      // Buttons start at panel offset (53, 17) and stack 18 pixels apart, each 108 by 18; the
      // third blueprint's button sits at y 17 + 2 × 18 = 53.
      int x = 53, y = 17;

      for(ItemBlueprint bp : Blueprints.BLUEPRINTS) {
        //create the button
        this.func_230480_a_(new BlueprintTableGuiScreen.BlueprintButton(bp, x + field_147003_i, y + field_147009_r, 108, 18, Formatting.lang(bp.getStructure().getTranslationKey())));

        //shift for next time
        y += 18;
      }
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int pMouseX, int pMouseY) { //drawGuiContainerBackgroundLayer
      RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
      this.field_230706_i_.func_110434_K().func_110577_a(BlueprintTableGuiScreen.TEXTURE);
      // Centres the panel; on a 320-wide window the left margin is (320 - 176) / 2 = 72.
      int edgeSpacingX = (this.field_230708_k_ - this.field_146999_f) / 2;
      int edgeSpacingY = (this.field_230709_l_ - this.field_147000_g) / 2;
      func_238474_b_(matrixStack, edgeSpacingX, edgeSpacingY, 0, 0, this.field_146999_f, this.field_147000_g);

      // The first button with a pending release sends one craft request with its structure name,
      // then the loop stops, so at most one request goes out per frame.
      for (Widget b : this.field_230710_m_) {
        if (!(b instanceof BlueprintButton)) continue;
        BlueprintButton bpB = (BlueprintButton)b;

        //this button is the one clicked
        if (bpB.release) {
          //consume the release so the message is only sent once
          bpB.release = false;


          BlueprintCraftMessageToServer blueprintCraftMessage = new BlueprintCraftMessageToServer(bpB.bp.getStructure().getUnregisteredName());
          Networking.simpleChannel.sendToServer(blueprintCraftMessage);

          break;
        }
      }

      //buttons are only shown while a blueprint is in the slot
      ItemStack stack = this.field_147002_h.blueprintSlot.func_70301_a(0);
      // An empty slot or any other item hides the buttons. Visibility is rewritten every frame for
      // every widget, not only BlueprintButtons, so it tracks slot changes immediately.
      boolean showButtons = (stack != null && stack.func_77973_b() == ModItems.BLUEPRINT.get());

      for(Widget b : this.field_230710_m_) {
        b.field_230694_p_ = showButtons;
      }
    }

    private static final ResourceLocation TEXTURE = new ResourceLocation("phytomining", "textures/gui/blueprint_table.png");

    // for button texture drawing:
    private final static int BUTTON_OFF_Y = 166;
    /**
     * Texture rows for the three button looks, each 18 tall to match the button height: idle at
     * 166, hovered at 184, pressed at 202.
     */
    private final static int BUTTON_HOVER_Y = 184;
    private final static int BUTTON_CLICKED_Y = 202;

    /**
     * Button bound to one blueprint that only records click state; the screen's background pass
     * reads that state and does the sending.
     */
    protected static class BlueprintButton extends Widget {
      private ItemBlueprint bp;
      /**
       * clicked is true between press and release and selects the pressed look; release stays set
       * from let-go until the screen clears it after sending.
       */
      protected boolean clicked, release; // Cycle through 3 types of button states

      public BlueprintButton(ItemBlueprint blueprint, int xIn, int yIn, int widthIn, int heightIn, String msg) {
        super(xIn, yIn, widthIn, heightIn, new StringTextComponent(msg));

        this.bp = blueprint;
        this.clicked = false;
        this.release = false;
      }

      /**
       * True only when the stack holds this exact blueprint item instance.
       */
      public boolean blueprintsMatch(ItemStack stack) {
        Item item = stack.func_77973_b();

        if(item == null || !(item instanceof ItemBlueprint)) return false;
        return (this.bp == item);
      }

      @Override
      public void func_230982_a_(double mouseX, double mouseY) {
        super.func_230982_a_(mouseX, mouseY);

        this.clicked = true;
      }

      @Override
      public void func_231000_a__(double mouseX, double mouseY) {
        super.func_231000_a__(mouseX, mouseY);

        this.clicked = false;
        this.release = true;
      }

      public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        Minecraft minecraft = Minecraft.func_71410_x();
        FontRenderer fontRenderer = minecraft.field_71466_p;
        minecraft.func_110434_K().func_110577_a(BlueprintTableGuiScreen.TEXTURE);
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, this.field_230695_q_);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        // Pressed artwork needs both hover and clicked, so a held button whose pointer slides off
        // is drawn idle.
        boolean hovered = this.func_230449_g_();

        if (hovered && this.clicked) {
          this.func_238474_b_(matrixStack, this.field_230690_l_, this.field_230691_m_, 0, BUTTON_CLICKED_Y, this.field_230688_j_, this.field_230689_k_);
        }
        else if(hovered) {
          this.func_238474_b_(matrixStack, this.field_230690_l_, this.field_230691_m_, 0, BUTTON_HOVER_Y, this.field_230688_j_, this.field_230689_k_);
        }
        else {
          this.func_238474_b_(matrixStack, this.field_230690_l_, this.field_230691_m_, 0, BUTTON_OFF_Y, this.field_230688_j_, this.field_230689_k_);
        }

        int color = this.getFGColor(); //fgColor
        // Label is centred on the button and moved down (18 - 8) / 2 = 5 pixels; the widget alpha
        // becomes the top colour byte, so alpha 1.0 gives 255 shifted left by 24.
        func_238472_a_(matrixStack, fontRenderer, this.func_230458_i_(), this.field_230690_l_ + this.field_230688_j_ / 2, this.field_230691_m_ + (this.field_230689_k_ - 8) / 2, color | MathHelper.func_76123_f(this.field_230695_q_ * 255.0F) << 24);
      }
    }
}
