// Stand-in for Minecraft's MathHelper: the maths helpers the mod calls.
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76123_f(float value) {
        return (int) Math.ceil(value);
    }
}
