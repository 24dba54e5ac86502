// Stand-in for Minecraft's ITextComponent: a piece of chat/tooltip text with a style.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();

    Style getStyle();
}
