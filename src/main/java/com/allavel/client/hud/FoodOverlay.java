package com.allavel.client.hud;

import com.allavel.client.platform.CanvasImpl;

/** Draws around vanilla's food and heart rows at the offsets vanilla drew them with. */
public final class FoodOverlay {
    public static void beforeFood(CanvasImpl canvas, int top, int right) {}

    /**
     * Returns the value unchanged, so routing vanilla's offset through it leaves vanilla's drawing
     * as it was.
     */
    public static int recordFoodShake(int value) { return value; }

    public static void afterFood(CanvasImpl canvas, int top, int right) {}

    public static void beforeHearts() {}

    public static int recordHeartJitter(int value) { return value; }

    public static void afterHearts(CanvasImpl canvas, int left, int top, int rowHeight, int regen, float maxHealth, int health, int absorb) {}
}
