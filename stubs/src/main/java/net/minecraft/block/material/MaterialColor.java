// Stand-in for Minecraft's MaterialColor: a map colour (index and RGB value).
package net.minecraft.block.material;

public final class MaterialColor {
    public static final MaterialColor field_151660_b = new MaterialColor(0, 0x000000);   // AIR
    public static final MaterialColor field_151658_d = new MaterialColor(2, 0xF7E9A3);   // SAND
    public static final MaterialColor field_151656_f = new MaterialColor(4, 0xFF0000);   // TNT
    public static final MaterialColor field_151668_h = new MaterialColor(6, 0xA7A7A7);   // IRON
    public static final MaterialColor field_151669_i = new MaterialColor(7, 0x007C00);   // FOLIAGE
    public static final MaterialColor field_151664_l = new MaterialColor(10, 0x976D4D);  // DIRT
    public static final MaterialColor field_151665_m = new MaterialColor(11, 0x707070);  // STONE
    public static final MaterialColor field_151662_n = new MaterialColor(12, 0x4040FF);  // WATER
    public static final MaterialColor field_151663_o = new MaterialColor(13, 0x8F7748);  // WOOD
    public static final MaterialColor field_151674_s = new MaterialColor(17, 0x6699D8);  // LIGHT_BLUE
    public static final MaterialColor field_151672_u = new MaterialColor(19, 0x7FCC19);  // LIME
    public static final MaterialColor field_151649_A = new MaterialColor(25, 0x334CB2);  // BLUE
    public static final MaterialColor field_151645_D = new MaterialColor(28, 0x993333);  // RED
    public static final MaterialColor field_151646_E = new MaterialColor(29, 0x191919);  // BLACK
    public static final MaterialColor field_151647_F = new MaterialColor(30, 0xFAEE4D);  // GOLD
    public static final MaterialColor field_193562_N = new MaterialColor(37, 0x9F5224);  // ORANGE_TERRACOTTA

    public final int colorIndex;
    public final int colorValue;

    /**
     * Unlike Minecraft's MaterialColor, the constructor keeps no table of colours by index.
     */
    private MaterialColor(int colorIndex, int colorValue) {
        this.colorIndex = colorIndex;
        this.colorValue = colorValue;
    }
}
