// Stand-in for Minecraft's CooldownTracker: per-item cooldowns counted in the owner's ticks.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, int[]> cooldowns = new HashMap<>(); // item -> {start tick, end tick}
    private int ticks;

    public float func_185143_a(Item item, float partialTicks) {
        int[] cooldown = cooldowns.get(item);
        if (cooldown == null) return 0.0F;
        float total = cooldown[1] - cooldown[0];
        float left = cooldown[1] - (ticks + partialTicks);
        return Math.max(0.0F, Math.min(1.0F, left / total));
    }

    public void func_185145_a(Item item, int ticksIn) {
        cooldowns.put(item, new int[]{ticks, ticks + ticksIn});
    }

    /** One tick passes: expired cooldowns end. */
    public void tick() {
        ticks++;
        Iterator<int[]> it = cooldowns.values().iterator();
        while (it.hasNext()) {
            if (it.next()[1] <= ticks) it.remove();
        }
    }
}
