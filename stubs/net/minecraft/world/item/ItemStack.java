// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public record ItemStack(String item, FoodProperties food) {
    public FoodProperties get(String component) { return food; }
}
