/*
 * Entry points for the platform's listeners: crosshair drawing and effect hiding depend on
 * AllavelClient.enabled, payloads from any channel replace FairPlay's list, and the chat hooks do
 * nothing.
 */
package com.allavel.client;

import com.allavel.client.platform.CanvasImpl;

/** What the platform's event listeners call into. */
public final class Hooks {
    public static boolean crosshair(CanvasImpl canvas) {
        if (!AllavelClient.enabled("crosshair")) return false;
        // On a 320x240 GUI the centre is (160, 120), which gives one bar from x 156 to 165 and one
        // from y 116 to 125.
        int x = canvas.width() / 2, y = canvas.height() / 2;
        canvas.fill(x - 4, y, x + 5, y + 1, 0xFFFFFFFF);
        canvas.fill(x, y - 4, x + 1, y + 5, 0xFFFFFFFF);
        return true;
    }

    public static boolean hideVanillaEffects() { return AllavelClient.enabled("hide_effects"); }

    public static void fairPlayPayload(String channel, byte[] data) { AllavelClient.fairPlay.receive(data); }

    public static void chatScreenOpened() {}

    public static void chatScreenRender(CanvasImpl canvas, double mouseX, double mouseY) {}

    public static boolean chatScreenClick(double mouseX, double mouseY, int button) { return false; }

    public static boolean chatScreenKey(String key, boolean ctrl) { return false; }
}
