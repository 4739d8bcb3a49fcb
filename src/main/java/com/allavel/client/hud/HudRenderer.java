package com.allavel.client.hud;

import com.allavel.client.AllavelClient;
import com.allavel.client.platform.CanvasImpl;
import com.allavel.client.platform.ModernPlatform;

import java.util.Locale;

/** The HUD layer: position, biome and dimension at the top left. */
public final class HudRenderer {
    public static void renderAll(CanvasImpl canvas) {
        ModernPlatform platform = AllavelClient.platform;
        String dimension = platform.dimension(), biome = platform.biome();
        if (dimension == null || platform.hudHidden() || !AllavelClient.enabled("hud")) return;
        double[] pose = platform.cameraPose();
        // Locale.ROOT keeps a dot as the decimal mark, and z -3.25 prints as -3.3.
        canvas.text(String.format(Locale.ROOT, "XYZ %.1f %.1f %.1f", pose[0], pose[1], pose[2]), 2, 2);
        if (biome != null) canvas.text("Biome " + biome, 2, 12);
        canvas.text("Dimension " + dimension, 2, biome == null ? 12 : 22);
    }
}
