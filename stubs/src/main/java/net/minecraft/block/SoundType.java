// Stand-in for Minecraft's SoundType: a block's set of sounds, known by name (nothing is played).
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185848_a = new SoundType("wood");
    public static final SoundType field_185851_d = new SoundType("stone");
    public static final SoundType field_185852_e = new SoundType("metal");
    public static final SoundType field_185853_f = new SoundType("glass");
    public static final SoundType field_185855_h = new SoundType("sand");
    public static final SoundType field_222472_s = new SoundType("crop");
    public static final SoundType field_222473_t = new SoundType("stem");

    private final String name;

    /**
     * Only a name, unlike Minecraft's SoundType, which holds volume, pitch and sounds.
     */
    public SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
