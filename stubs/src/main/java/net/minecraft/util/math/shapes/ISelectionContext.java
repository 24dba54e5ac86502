// Stand-in for Minecraft's ISelectionContext: who asks for a shape; the stand-in's shapes do not depend on it.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
