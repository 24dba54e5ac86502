// Stand-in for Minecraft's ActionResultType: the outcome of a use or right-click.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS, PASS, FAIL
}
