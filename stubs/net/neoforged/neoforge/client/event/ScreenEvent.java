// Stand-in for NeoForge's ScreenEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.input.*;
import net.neoforged.bus.api.*;

public abstract class ScreenEvent extends Event {
    Screen screen;
    GuiGraphicsExtractor g;
    MouseButtonEvent mouse;
    KeyEvent key;
    public Screen getScreen() { return screen; }
    public GuiGraphicsExtractor getGuiGraphics() { return g; }
    /**
     * Unlike NeoForge, these getters sit on every event and throw NullPointerException where no
     * mouse event was given.
     */
    public double getMouseX() { return mouse.x(); }
    public double getMouseY() { return mouse.y(); }
    public int getButton() { return mouse.button(); }
    public KeyEvent getKeyEvent() { return key; }
    public int getModifiers() { return key.modifiers(); }
    public interface Init { class Post extends ScreenEvent { public Post(Screen s) { screen = s; } } }
    public interface Render { class Post extends ScreenEvent { public Post(Screen s, GuiGraphicsExtractor g, MouseButtonEvent mouse) { screen = s; this.g = g; this.mouse = mouse; } } }
    public interface MouseButtonPressed { class Pre extends ScreenEvent implements ICancellableEvent { public Pre(Screen s, MouseButtonEvent mouse) { screen = s; this.mouse = mouse; } } }
    public interface KeyPressed { class Pre extends ScreenEvent implements ICancellableEvent { public Pre(Screen s, KeyEvent key) { screen = s; this.key = key; } } }
}
