// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.food.*;

public record ItemStack(FoodProperties food) {
    /**
     * Any component key returns the food here.
     */
    public FoodProperties get(String component) { return food; }
}
