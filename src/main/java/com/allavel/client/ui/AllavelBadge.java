package com.allavel.client.ui;

import com.allavel.client.platform.CanvasImpl;

import net.minecraft.client.gui.screens.Screen;

/** The client's badge on screens that pause the game. */
public final class AllavelBadge {
    public static boolean appliesTo(Screen screen) { return false; }

    public static void render(Screen screen, CanvasImpl canvas, double mouseX, double mouseY) {}

    public static boolean click(Screen screen, double mouseX, double mouseY, int button) { return false; }
}
