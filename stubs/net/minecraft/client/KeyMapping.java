// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import java.util.*;
import net.minecraft.resources.*;

public class KeyMapping {
    static final Map<String, KeyMapping> ALL = new HashMap<>();
    public record Category(Identifier id) {}
    public int key;
    int clicks;
    /**
     * Type and category are ignored here, whereas the game's KeyMapping keeps both.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) { this.key = key; ALL.put(name, this); }
    public static void click(int key) { ALL.values().forEach(k -> { if (k.key == key) k.clicks++; }); }
    public boolean consumeClick() { if (clicks == 0) return false; clicks--; return true; }
}
