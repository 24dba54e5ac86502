// Stand-in for Minecraft's ActionResult: an outcome with a value (the held stack); nothing here reads them back, so neither is kept.
package net.minecraft.util;

public class ActionResult<T> {
    public ActionResult(ActionResultType type, T result) {
    }

    public static <T> ActionResult<T> func_226248_a_(T value) {
        return new ActionResult<T>(ActionResultType.SUCCESS, value);
    }

    public static <T> ActionResult<T> func_226250_c_(T value) {
        return new ActionResult<T>(ActionResultType.PASS, value);
    }
}
