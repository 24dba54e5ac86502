package aardvark.phytomining.client.render.tileentities;

import aardvark.phytomining.blocks.tileentities.LaserDrillTileEntity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Draws each beam segment of a running laser drill as two crossed quads from the block's centre
 * along the segment's direction, out to the drill's range. Nothing is drawn while the drill is off.
 */
@OnlyIn(Dist.CLIENT)
public class LaserDrillRenderer extends TileEntityRenderer<LaserDrillTileEntity> {
    private static final float HALF_WIDTH = 0.1F;

    public LaserDrillRenderer(TileEntityRendererDispatcher rendererDispatcherIn)
    {
        super(rendererDispatcherIn);
    }

    @Override
    public void func_225616_a_(LaserDrillTileEntity tileEntityIn, float partialTicks, MatrixStack matrixStackIn,
                               IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        // The render distance is the square of the drill's range.
        float length = (float) Math.sqrt(tileEntityIn.func_145833_n());
        // The lightning layer takes position and colour; the matrix places the block-local quads.
        IVertexBuilder builder = bufferIn.getBuffer(RenderType.func_228657_l_());
        Matrix4f matrix = matrixStackIn.func_227866_c_().func_227870_a_();
        for (LaserDrillTileEntity.BeamSegment segment : tileEntityIn.getBeamSegments()) {
            BlockPos step = new BlockPos(0, 0, 0).func_177972_a(segment.getDirection());
            float[] colors = segment.getColors();
            int r = (int) (colors[0] * 255), g = (int) (colors[1] * 255), b = (int) (colors[2] * 255);
            // Two unit axes across the beam: whichever of x, y and z the beam does not run along.
            int[][] across = step.func_177958_n() != 0 ? new int[][]{{0, 1, 0}, {0, 0, 1}}
                    : step.func_177956_o() != 0 ? new int[][]{{1, 0, 0}, {0, 0, 1}}
                    : new int[][]{{1, 0, 0}, {0, 1, 0}};
            for (int[] side : across) {
                for (int corner = 0; corner < 4; corner++) {
                    float along = corner == 1 || corner == 2 ? length : 0;
                    float offset = corner < 2 ? -HALF_WIDTH : HALF_WIDTH;
                    builder.func_227888_a_(matrix, 0.5F + step.func_177958_n() * along + side[0] * offset,
                            0.5F + step.func_177956_o() * along + side[1] * offset,
                            0.5F + step.func_177952_p() * along + side[2] * offset)
                            .func_225586_a_(r, g, b, 255).func_181675_d();
                }
            }
        }
    }
}
