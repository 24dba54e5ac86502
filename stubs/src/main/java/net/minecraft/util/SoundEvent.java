// Stand-in for Minecraft's SoundEvent: a named sound; nothing is played, worlds record it.
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name.toString();
    }
}
