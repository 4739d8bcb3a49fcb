// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.*;

public class Screen {
    public int width, height;
    public Screen(Component title) {}
    public Screen init(int width, int height) { this.width = width; this.height = height; init(); return this; }
    protected void init() {}
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {}
    public void extractBackground(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {}
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) { return false; }
    public boolean mouseReleased(MouseButtonEvent event) { return false; }
    public boolean mouseDragged(MouseButtonEvent event, double deltaX, double deltaY) { return false; }
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) { return false; }
    /**
     * Returns false for every key here, whereas the game's Screen closes itself on Escape when
     * shouldCloseOnEsc allows.
     */
    public boolean keyPressed(KeyEvent event) { return false; }
    public boolean charTyped(CharacterEvent event) { return false; }
    public void tick() {}
    public void removed() {}
    public boolean isPauseScreen() { return true; }
    public boolean shouldCloseOnEsc() { return true; }
    public List<Object> children() { return List.of(); }
}
