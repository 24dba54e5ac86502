// Stand-in for Minecraft's CompoundNBT: a key-value map of saved values (booleans kept as bytes, as the game does).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public boolean func_74764_b(String key) {
        return values.containsKey(key);
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public int func_74762_e(String key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public void func_74757_a(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public boolean func_74767_n(String key) {
        Object v = values.get(key);
        return v instanceof Number && ((Number) v).byteValue() != 0;
    }

    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    public String func_74779_i(String key) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : "";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundNBT && values.equals(((CompoundNBT) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        // This prints Java map text such as {Count=5}, not the game's SNBT form with typed values
        // such as 5b.
        return values.toString();
    }
}
