// Stand-in for Minecraft's RenderType: a named render layer.
package net.minecraft.client.renderer;


/**
 * Only four layers exist, each a bare name with no vertex format or GL state, unlike the game's.
 */
public class RenderType
{
    private static final RenderType CUTOUT_MIPPED = new RenderType("cutout_mipped");
    private static final RenderType CUTOUT = new RenderType("cutout");
    private static final RenderType TRANSLUCENT = new RenderType("translucent");
    private static final RenderType LIGHTNING = new RenderType("lightning");

    private final String name;

    private RenderType(String name)
    {
        this.name = name;
    }

    /** getCutoutMipped. */
    public static RenderType func_228641_d_()
    {
        return CUTOUT_MIPPED;
    }

    /** getCutout. */
    public static RenderType func_228643_e_()
    {
        return CUTOUT;
    }

    /** getTranslucent. */
    public static RenderType func_228645_f_()
    {
        return TRANSLUCENT;
    }

    /** getLightning: position and colour, no texture. */
    public static RenderType func_228657_l_()
    {
        return LIGHTNING;
    }

    @Override
    public String toString()
    {
        return name;
    }
}
