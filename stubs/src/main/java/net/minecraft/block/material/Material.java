// Stand-in for Minecraft's Material: what a block is made of (liquid, solid, blocks movement, replaceable) and its map colour.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material(MaterialColor.field_151660_b, false, false, false, true);  // AIR
    public static final Material field_151585_k = new Material(MaterialColor.field_151669_i, false, false, false, false); // PLANTS
    public static final Material field_151586_h = new Material(MaterialColor.field_151662_n, true, false, false, true);   // WATER
    public static final Material field_151587_i = new Material(MaterialColor.field_151656_f, true, false, false, true);   // LAVA
    public static final Material field_151581_o = new Material(MaterialColor.field_151660_b, false, false, false, true);  // FIRE
    public static final Material field_151590_u = new Material(MaterialColor.field_151656_f, false, true, true, false);   // TNT
    public static final Material field_151592_s = new Material(MaterialColor.field_151660_b, false, true, true, false);   // GLASS
    public static final Material field_151575_d = new Material(MaterialColor.field_151663_o, false, true, true, false);   // WOOD
    public static final Material field_151576_e = new Material(MaterialColor.field_151665_m, false, true, true, false);   // ROCK
    public static final Material field_151573_f = new Material(MaterialColor.field_151668_h, false, true, true, false);   // IRON
    public static final Material field_151578_c = new Material(MaterialColor.field_151664_l, false, true, true, false);   // EARTH
    public static final Material field_151595_p = new Material(MaterialColor.field_151658_d, false, true, true, false);   // SAND

    private final MaterialColor color;
    private final boolean liquid;
    private final boolean solid;
    private final boolean blocksMovement;
    private final boolean replaceable;

    private Material(MaterialColor color, boolean liquid, boolean solid, boolean blocksMovement, boolean replaceable) {
        this.color = color;
        this.liquid = liquid;
        this.solid = solid;
        this.blocksMovement = blocksMovement;
        this.replaceable = replaceable;
    }

    public MaterialColor getColor() {
        return color;
    }

    public boolean isLiquid() {
        return liquid;
    }

    public boolean isSolid() {
        return solid;
    }

    public boolean blocksMovement() {
        return blocksMovement;
    }

    public boolean isReplaceable() {
        return replaceable;
    }
}
