/*
 * Forwards size and fill calls unchanged to the wrapped GuiGraphicsExtractor and always draws text
 * in opaque white.
 */
package com.allavel.client.platform;

import net.minecraft.client.gui.GuiGraphicsExtractor;

/** Draws on the game's GUI. */
public record CanvasImpl(GuiGraphicsExtractor g) {
    public int width() { return g.guiWidth(); }

    public int height() { return g.guiHeight(); }

    public void fill(int x1, int y1, int x2, int y2, int color) { g.fill(x1, y1, x2, y2, color); }

    public void text(String text, int x, int y) { g.drawString(text, x, y, 0xFFFFFFFF); }
}
