// Stand-in for Minecraft 1.21.1.
package net.minecraft.resources;

import java.util.Objects;

public final class ResourceLocation {
    private final String namespace;
    private final String path;

    private ResourceLocation(String namespace, String path) {
        if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9_./-]*")) {
            // The game throws ResourceLocationException here instead.
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in id: " + namespace + ":" + path);
        }
        this.namespace = namespace;
        this.path = path;
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }

    public static ResourceLocation parse(String id) {
        int colon = id.indexOf(':');
        return new ResourceLocation(colon >= 1 ? id.substring(0, colon) : "minecraft", id.substring(colon + 1));
    }

    public static ResourceLocation tryParse(String id) {
        try {
            return parse(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String getNamespace() { return namespace; }
    public String getPath() { return path; }
    public ResourceLocation withPrefix(String prefix) { return new ResourceLocation(namespace, prefix + path); }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation other && namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override
    public int hashCode() { return Objects.hash(namespace, path); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
