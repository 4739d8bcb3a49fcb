// Stand-in for Minecraft's DataComponents: only food.
package net.minecraft.core.component;

public class DataComponents {
    public static final String FOOD = "food";
}
