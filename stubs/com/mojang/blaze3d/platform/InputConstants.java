// Stand-in for Minecraft's InputConstants.
package com.mojang.blaze3d.platform;

import java.util.*;
import net.minecraft.client.input.*;

public class InputConstants {
    public static final int KEY_RSHIFT = 344;
    public enum Type { KEYSYM, MOUSE; public Key getOrCreate(int value) { return new Key(this, value); } }
    public record Key(Type getType, int getValue) {
        public String getName() {
            if (getType == Type.MOUSE) return "key.mouse." + (getValue < 3 ? List.of("left", "right", "middle").get(getValue) : getValue + 1);
            // Only three keyboard codes have names here, whereas the game names every GLFW key
            // instead of giving key.keyboard.unknown.
            return "key.keyboard." + Map.of(67, "c", 256, "escape", KEY_RSHIFT, "right.shift").getOrDefault(getValue, "unknown");
        }
    }
    public static Key getKey(KeyEvent e) { return Type.KEYSYM.getOrCreate(e.key()); }
    public static Key getKey(String name) {
        for (Type t : Type.values()) for (int i = 0; i < 349; i++) if (t.getOrCreate(i).getName().equals(name)) return t.getOrCreate(i);
        return Type.KEYSYM.getOrCreate(-1);
    }
    public static boolean isKeyDown(Set<Integer> keysDown, int key) { return keysDown.contains(key); }
}
