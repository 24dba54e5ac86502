// Stand-in for Minecraft's ResourceLocation: a "namespace:path" id (namespace minecraft when none is given).
package net.minecraft.util;

public class ResourceLocation {
    private final String namespace;
    private final String path;

    /**
     * The stub does no character check, while Minecraft throws for an id with characters outside
     * its allowed set.
     */
    public ResourceLocation(String id) {
        int colon = id.indexOf(':');
        this.namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        this.path = colon < 0 ? id : id.substring(colon + 1);
    }

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String getNamespace() {
        return namespace;
    }

    public String func_110623_a() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceLocation)) return false;
        ResourceLocation other = (ResourceLocation) o;
        return namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
