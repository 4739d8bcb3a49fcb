// Stand-in for Minecraft's renderer: a 320x240 GUI that records what it draws as text.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphicsExtractor {
    public List<String> drawn = new ArrayList<>();
    public int guiWidth() { return 320; }
    public int guiHeight() { return 240; }
    public void fill(int x1, int y1, int x2, int y2, int color) { drawn.add("fill " + x1 + " " + y1 + " " + x2 + " " + y2); }
    public void drawString(String text, int x, int y, int color) { drawn.add("text " + x + " " + y + " " + text); }
}
