// Stand-in for Blaze3D's RenderSystem: there is no GL, so colour and blend calls are accepted and change nothing drawn.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

public class RenderSystem
{
    public static void color4f(float red, float green, float blue, float alpha)
    {
    }

    public static void enableBlend()
    {
    }

    public static void defaultBlendFunc()
    {
    }

    public static void blendFunc(GlStateManager.SourceFactor source, GlStateManager.DestFactor dest)
    {
    }
}
