// Stand-in for Minecraft's Style: an immutable colour and italic flag of a text component.
package net.minecraft.util.text;

public class Style {
    public static final Style field_240709_b_ = new Style(null, false);

    private final TextFormatting color;
    private final boolean italic;

    private Style(TextFormatting color, boolean italic) {
        this.color = color;
        this.italic = italic;
    }

    public Style func_240720_a_(TextFormatting... formats) {
        TextFormatting newColor = color;
        boolean newItalic = italic;
        for (TextFormatting format : formats) {
            if (format.isColor()) newColor = format;
            else if (format == TextFormatting.ITALIC) newItalic = true;
        }
        return new Style(newColor, newItalic);
    }

    /**
     * This stub returns the formatting code itself, while Minecraft's Style returns a Color built
     * from it.
     */
    public TextFormatting getColor() {
        return color;
    }

    public boolean getItalic() {
        return italic;
    }
}
