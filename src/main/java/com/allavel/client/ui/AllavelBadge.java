package com.allavel.client.ui;

import com.allavel.client.AllavelClient;
import com.allavel.client.platform.CanvasImpl;

import net.minecraft.client.gui.screens.Screen;

/** The client's name at the top left of screens that pause the game; a click on it opens the menu. */
public final class AllavelBadge {
    // Measured when drawn, for the click.
    private static int width;

    public static boolean appliesTo(Screen screen) { return screen.isPauseScreen(); }

    public static void render(Screen screen, CanvasImpl canvas, double mouseX, double mouseY) {
        width = canvas.textWidth("Allavel Client");
        canvas.text("Allavel Client", 4, 4);
    }

    public static boolean click(Screen screen, double mouseX, double mouseY, int button) {
        if (button != 0 || mouseX < 4 || mouseX >= 4 + width || mouseY < 4 || mouseY >= 13) return false;
        AllavelClient.openMenu();
        return true;
    }
}
