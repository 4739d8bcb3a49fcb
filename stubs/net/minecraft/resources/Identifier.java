// Stand-in for Minecraft's Identifier: namespace:path.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
    public static Identifier tryParse(String s) {
        String[] parts = ("minecraft:" + s).split(":");
        return s.matches("([a-z0-9_.-]+:)?[a-z0-9/._-]+") ? new Identifier(parts[parts.length - 2], parts[parts.length - 1]) : null;
    }
    @Override public String toString() { return namespace + ":" + path; }
}
