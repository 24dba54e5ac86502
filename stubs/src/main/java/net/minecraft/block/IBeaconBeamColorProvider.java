// Stand-in for Minecraft's IBeaconBeamColorProvider: a block that colours a beacon beam.
package net.minecraft.block;

import net.minecraft.item.DyeColor;

public interface IBeaconBeamColorProvider {
    DyeColor func_196457_d();
}
