// Stand-in for Minecraft's TextComponent: base text component holding its style.
package net.minecraft.util.text;

public abstract class TextComponent implements IFormattableTextComponent {
    private Style style = Style.field_240709_b_;

    @Override
    public IFormattableTextComponent func_230530_a_(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public Style getStyle() {
        return style;
    }

    @Override
    public String toString() {
        return getString();
    }
}
