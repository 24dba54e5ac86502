// Stand-in for Minecraft's IFormattableTextComponent: a text component whose style can be set.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
    IFormattableTextComponent func_230530_a_(Style style);
}
