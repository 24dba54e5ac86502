// Stand-in for Minecraft's ITooltipFlag: whether a tooltip is the advanced (F3+H) kind.
package net.minecraft.client.util;

public interface ITooltipFlag {
    boolean func_194127_a();

    enum TooltipFlags implements ITooltipFlag {
        NORMAL(false),
        ADVANCED(true);

        private final boolean advanced;

        TooltipFlags(boolean advanced) {
            this.advanced = advanced;
        }

        @Override
        public boolean func_194127_a() {
            return advanced;
        }
    }
}
