// Stand-in for Minecraft's Minecraft: the one client: its player (the server player, one JVM), current screen shown in a 427x240 window, font, item, block and texture renderers.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.ServerPlayerEntity;

public class Minecraft
{
    /** Scaled GUI size of the stand-in window. */
    public static final int WIDTH = 427, HEIGHT = 240;

    private static final Minecraft INSTANCE = new Minecraft();

    /** The client's player; set by the tests or the loader. */
    public ServerPlayerEntity player;
    /** The screen shown, null for none. */
    public Screen currentScreen;
    /** fontRenderer. */
    public final FontRenderer field_71466_p = new FontRenderer();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();
    private final TextureManager textureManager = new TextureManager();

    private Minecraft()
    {
    }

    /** getInstance. */
    public static Minecraft func_71410_x()
    {
        return INSTANCE;
    }

    /** displayGuiScreen: shows the screen, initialised with this client and the window size; null closes the current one. */
    public void func_147108_a(Screen screen)
    {
        this.currentScreen = screen;
        if (screen != null)
        {
            screen.func_231158_b_(this, WIDTH, HEIGHT);
        }
    }

    /** getItemRenderer. */
    public ItemRenderer func_175599_af()
    {
        return itemRenderer;
    }

    /** getBlockRendererDispatcher. */
    public BlockRendererDispatcher func_175602_ab()
    {
        return blockRenderer;
    }

    /** getTextureManager. */
    public TextureManager func_110434_K()
    {
        return textureManager;
    }
}
