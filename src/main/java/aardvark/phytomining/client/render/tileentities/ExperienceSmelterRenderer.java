/*
 * Draws the liquid-experience block as a ring of eight copies in a 3x3 grid, leaving the centre
 * cell empty, whenever the tile entity reports that it should render. The ring is raised or
 * lowered by the tile entity's experience fraction, so the drawn liquid level follows the stored
 * amount. Runs on the client only.
 */
package aardvark.phytomining.client.render.tileentities;

import aardvark.phytomining.blocks.tileentities.ExperienceSmelterTileEntity;
import aardvark.phytomining.init.ModBlocks;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ExperienceSmelterRenderer extends TileEntityRenderer<ExperienceSmelterTileEntity> {

    public ExperienceSmelterRenderer(TileEntityRendererDispatcher rendererDispatcherIn)
    {
        super(rendererDispatcherIn);
    }

    @Override
    public void func_225616_a_(ExperienceSmelterTileEntity tileEntityIn, float partialTicks, MatrixStack matrixStackIn,
                               IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        if (tileEntityIn.shouldRender()) {
            double fraction = tileEntityIn.getXPFraction();
            // Starts one block back in X and Z so the 3x3 grid is centred on the tile entity, and
            // shifts Y by the fraction minus 0.992: a fraction of 0.5 gives an offset of -0.492.
            matrixStackIn.func_227861_a_(-1, fraction - 0.992, -1);
            for (int x = 0; x < 3; x++) {
                for (int z = 0; z < 3; z++) {
                    if (x != 1 || z != 1) { // Only render a ring but no block in the center
                        Minecraft.func_71410_x().func_175602_ab().func_228791_a_(ModBlocks.LIQUID_EXPERIENCE.get().func_176223_P(), matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn);
                    }
                    matrixStackIn.func_227861_a_(1, 0, 0); // Move in X direction
                }
                // After three steps of +1 in X, the -3 returns to the first column before the next
                // row in Z, so the stack ends three blocks on in Z.
                matrixStackIn.func_227861_a_(-3, 0, 1); // Begin next row in Z direction
            }
        }
    }
}
