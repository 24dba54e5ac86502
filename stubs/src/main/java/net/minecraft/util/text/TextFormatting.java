// Stand-in for Minecraft's TextFormatting: the formatting codes the mod uses (a colour or a style flag).
package net.minecraft.util.text;

public enum TextFormatting {
    GRAY('7', 0xAAAAAA),
    ITALIC('o', null);

    private final char code;
    private final Integer color;

    TextFormatting(char code, Integer color) {
        this.code = code;
        this.color = color;
    }

    public boolean isColor() {
        return color != null;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
