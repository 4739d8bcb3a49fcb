/*
 * Events that a host screen passes to a client UI: render, clicks and keys must be implemented,
 * while the rest default to doing nothing or to returning false for an unhandled event.
 */
package com.allavel.client.platform;

/** A UI that a {@link BridgeScreen} hosts. */
public interface UiRoot {
    void render(CanvasImpl canvas, int mouseX, int mouseY, float partialTick);
    boolean mouseClicked(double mouseX, double mouseY, int button);
    boolean keyPressed(KeyInput key);

    default void init(int width, int height) {}
    default boolean mouseReleased(double mouseX, double mouseY, int button) { return false; }
    default boolean mouseDragged(double mouseX, double mouseY, int button) { return false; }
    default boolean mouseScrolled(double mouseX, double mouseY, double scrollY) { return false; }
    default boolean charTyped(int codepoint) { return false; }
    default void tick() {}
    default void removed() {}
}
