// Stand-in for Minecraft's TextureManager: loads nothing; records each texture bound and each region blitted from the bound texture.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.ResourceLocation;

public class TextureManager
{
    /** One recorded blit: a region of the bound texture drawn at x, y (matrix translation included). */
    public static class Blit
    {
        public final ResourceLocation texture;
        public final int x, y, u, v, width, height;

        Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height)
        {
            this.texture = texture;
            this.x = x;
            this.y = y;
            this.u = u;
            this.v = v;
            this.width = width;
            this.height = height;
        }
    }

    /** Host reader: each texture bound, in order. */
    public final List<ResourceLocation> bound = new ArrayList<>();
    /** Host reader: each blit, in order. */
    public final List<Blit> blits = new ArrayList<>();

    /** bindTexture. */
    public void func_110577_a(ResourceLocation texture)
    {
        bound.add(texture);
    }

    /** Host entry point: AbstractGui's blit draws the region of the bound texture here. */
    public void blit(int x, int y, int u, int v, int width, int height)
    {
        blits.add(new Blit(bound.isEmpty() ? null : bound.get(bound.size() - 1), x, y, u, v, width, height));
    }
}
