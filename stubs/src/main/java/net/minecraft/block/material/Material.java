// Stand-in for Minecraft's Material: what a block is made of (the stand-in gives it no behaviour).
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material();  // AIR
    public static final Material field_151585_k = new Material();  // PLANTS
    public static final Material field_151586_h = new Material();  // WATER
    public static final Material field_151587_i = new Material();  // LAVA
    public static final Material field_151581_o = new Material();  // FIRE
    public static final Material field_151590_u = new Material();  // TNT
    public static final Material field_151592_s = new Material();  // GLASS
    public static final Material field_151575_d = new Material();  // WOOD
    public static final Material field_151576_e = new Material();  // ROCK
    public static final Material field_151573_f = new Material();  // IRON
    public static final Material field_151578_c = new Material();  // EARTH
    public static final Material field_151595_p = new Material();  // SAND

    private Material() {
    }
}
