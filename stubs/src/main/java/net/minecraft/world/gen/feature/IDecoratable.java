// Stand-in for Minecraft's IDecoratable: the placement decorators a configured feature can be given.
package net.minecraft.world.gen.feature;

public interface IDecoratable<R>
{
    /** range: y random in [0, maxHeight). */
    R func_242733_d(int maxHeight);

    /** square: x and z random inside the 16x16 chunk. */
    R func_242728_a();

    /** count: that many positions. */
    R func_242731_b(int count);
}
