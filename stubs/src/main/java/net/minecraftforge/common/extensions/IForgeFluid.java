// Stand-in for Forge's IForgeFluid: Forge's extension of fluids; no stand-in block implements it.
package net.minecraftforge.common.extensions;

public interface IForgeFluid {
}
