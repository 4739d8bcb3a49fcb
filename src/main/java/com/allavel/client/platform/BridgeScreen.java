/*
 * Adapts a UiRoot to a Minecraft Screen. Drawing goes through a CanvasImpl wrapper, and input
 * events are reduced to plain coordinates, button numbers and key names. Each handler returns the
 * root's result, which tells the game whether the event was used. Character input is switched on
 * when the screen is set up, kept on every tick, and switched off when the screen is removed.
 */
package com.allavel.client.platform;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

/** Hosts the shared {@link UiRoot} and forwards screen events to it. */
public final class BridgeScreen extends Screen {
    private final UiRoot root;

    public BridgeScreen(UiRoot root) {
        super(Component.literal("Allavel Client"));
        this.root = root;
    }

    @Override
    protected void init() {
        // This runs whenever the screen is set up, including after a window resize, so the root
        // lays itself out again at the current scaled width and height.
        root.init(width, height);
        TextInput.set(true);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        root.render(new CanvasImpl(g), mouseX, mouseY, partialTick);
    }

    /**
     * Left empty so vanilla draws no background behind the root.
     */
    @Override
    public void extractBackground(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        return root.mouseClicked(event.x(), event.y(), PlatformImpl.normalizeMouseButton(event.button()));
    }

    @Override
    public boolean mouseReleased(MouseButtonEvent event) {
        return root.mouseReleased(event.x(), event.y(), PlatformImpl.normalizeMouseButton(event.button()));
    }

    @Override
    public boolean mouseDragged(MouseButtonEvent event, double deltaX, double deltaY) {
        return root.mouseDragged(event.x(), event.y(), PlatformImpl.normalizeMouseButton(event.button()));
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        // Only vertical scrolling reaches the root; scrollX is dropped.
        return root.mouseScrolled(mouseX, mouseY, scrollY);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // Shift and Control are read from the GLFW modifier bits; other modifiers such as Alt are
        // not passed on.
        int mods = event.modifiers();
        return root.keyPressed(new KeyInput(InputConstants.getKey(event).getName(),
                (mods & GLFW.GLFW_MOD_SHIFT) != 0, (mods & GLFW.GLFW_MOD_CONTROL) != 0));
    }

    @Override
    public boolean charTyped(CharacterEvent event) {
        return root.charTyped(event.codepoint());
    }

    @Override
    public void tick() {
        root.tick();
        // Text input is switched back on every tick, so while this screen is open, turning it off
        // elsewhere lasts at most until the next tick.
        TextInput.set(true);
    }

    @Override
    public void removed() {
        root.removed();
        TextInput.set(false);
    }

    @Override
    public boolean isPauseScreen() {
        // Returning false keeps a singleplayer world running behind the screen.
        return false;
    }

    @Override
    public boolean shouldCloseOnEsc() {
        // Escape does not close the screen by itself; it reaches the root through keyPressed like
        // any other key.
        return false;
    }
}
