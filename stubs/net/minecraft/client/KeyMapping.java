// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    static Map<String, KeyMapping> ALL = new HashMap<>();
    public record Category(Identifier id) {}
    public int key;
    public Category category;
    int clicks;
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) { this.key = key; this.category = category; ALL.put(name, this); }
    public static void click(int key) { ALL.values().forEach(k -> { if (k.key == key) k.clicks++; }); }
    public boolean consumeClick() { if (clicks == 0) return false; clicks--; return true; }
}
