// Stand-in for Blaze3D's MatrixStack: a stack of translations (no rotation or scale); push copies the top, pop drops it.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;
import net.minecraft.util.math.vector.Matrix4f;

public class MatrixStack
{
    private final Deque<double[]> stack = new ArrayDeque<>();

    public MatrixStack()
    {
        stack.push(new double[3]);
    }

    /** translate: moves the current matrix. */
    public void func_227861_a_(double x, double y, double z)
    {
        double[] top = stack.peek();
        top[0] += x;
        top[1] += y;
        top[2] += z;
    }

    /** push: saves the current matrix. */
    public void func_227860_a_()
    {
        stack.push(stack.peek().clone());
    }

    /** pop: restores the matrix saved by the matching push. */
    public void func_227865_b_()
    {
        if (stack.size() == 1) throw new IllegalStateException("pop without push");
        stack.pop();
    }

    /** getLast: the current entry, as it stands now. */
    public Entry func_227866_c_()
    {
        double[] top = stack.peek();
        return new Entry(new Matrix4f(top[0], top[1], top[2]));
    }

    /** One entry of the stack. */
    public static final class Entry
    {
        private final Matrix4f matrix;

        Entry(Matrix4f matrix)
        {
            this.matrix = matrix;
        }

        /** getMatrix. */
        public Matrix4f func_227870_a_()
        {
            return matrix;
        }
    }

    /** Host reader: the current translation {x, y, z}. */
    public double[] getTranslation()
    {
        return stack.peek().clone();
    }
}
