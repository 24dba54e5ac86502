// Stand-in for Minecraft's Material: what a block is made of, with its map colour.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material(MaterialColor.field_151660_b);  // AIR
    public static final Material field_151585_k = new Material(MaterialColor.field_151669_i);  // PLANTS
    public static final Material field_151586_h = new Material(MaterialColor.field_151662_n);  // WATER
    public static final Material field_151587_i = new Material(MaterialColor.field_151656_f);  // LAVA
    public static final Material field_151581_o = new Material(MaterialColor.field_151660_b);  // FIRE
    public static final Material field_151590_u = new Material(MaterialColor.field_151656_f);  // TNT
    public static final Material field_151592_s = new Material(MaterialColor.field_151660_b);  // GLASS
    public static final Material field_151575_d = new Material(MaterialColor.field_151663_o);  // WOOD
    public static final Material field_151576_e = new Material(MaterialColor.field_151665_m);  // ROCK
    public static final Material field_151573_f = new Material(MaterialColor.field_151668_h);  // IRON
    public static final Material field_151578_c = new Material(MaterialColor.field_151664_l);  // EARTH
    public static final Material field_151595_p = new Material(MaterialColor.field_151658_d);  // SAND

    private final MaterialColor color;

    private Material(MaterialColor color) {
        this.color = color;
    }

    public MaterialColor getColor() {
        return color;
    }
}
