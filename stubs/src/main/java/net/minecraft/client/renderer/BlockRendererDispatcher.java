// Stand-in for Minecraft's BlockRendererDispatcher: draws no model; records each block state drawn with the matrix's translation (the block's corner).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.BlockState;

public class BlockRendererDispatcher
{
    /** One recorded block: the state and where the one-block cube's corner was. */
    public static class Drawn
    {
        public final BlockState state;
        public final double x, y, z;

        Drawn(BlockState state, double x, double y, double z)
        {
            this.state = state;
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    /** Host reader: every block drawn, in order. */
    public final List<Drawn> drawn = new ArrayList<>();

    /** renderBlock. */
    public void func_228791_a_(BlockState state, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay)
    {
        double[] t = matrixStack.getTranslation();
        drawn.add(new Drawn(state, t[0], t[1], t[2]));
    }
}
