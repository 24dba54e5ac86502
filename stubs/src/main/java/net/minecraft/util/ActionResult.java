// Stand-in for Minecraft's ActionResult: an outcome carrying a value (the held stack).
package net.minecraft.util;

public class ActionResult<T> {
    private final ActionResultType type;
    private final T result;

    public ActionResult(ActionResultType type, T result) {
        this.type = type;
        this.result = result;
    }

    public static <T> ActionResult<T> func_226248_a_(T value) {
        return new ActionResult<T>(ActionResultType.SUCCESS, value);
    }

    public static <T> ActionResult<T> func_226250_c_(T value) {
        return new ActionResult<T>(ActionResultType.PASS, value);
    }

    public ActionResultType getType() {
        return type;
    }

    public T getResult() {
        return result;
    }
}
