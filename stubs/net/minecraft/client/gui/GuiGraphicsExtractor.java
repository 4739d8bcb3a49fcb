// Stand-in for Minecraft's GuiGraphicsExtractor: a 320x240 GUI that records each fill and string as a line of text.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphicsExtractor {
    public final List<String> drawn = new ArrayList<>();
    public int guiWidth() { return 320; }
    public int guiHeight() { return 240; }
    public void fill(int x1, int y1, int x2, int y2, int color) { drawn.add(String.format("fill %d %d %d %d %08x", x1, y1, x2, y2, color)); }
    public void drawString(String text, int x, int y, int color) { drawn.add("text " + x + " " + y + " " + text); }
}
