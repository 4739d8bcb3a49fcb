/*
 * Draws one line per feature and flips the switch of the clicked row. "blocked" takes precedence
 * over on and off while FairPlay disallows the feature, and Escape closes the menu by clearing the
 * screen.
 */
package com.allavel.client.ui;

import com.allavel.client.AllavelClient;
import com.allavel.client.platform.CanvasImpl;
import com.allavel.client.platform.KeyInput;
import com.allavel.client.platform.UiRoot;

/** The client's menu: one row per feature switch, 12 px high from y = 10. */
public final class ClientMenu implements UiRoot {
    @Override
    public void render(CanvasImpl canvas, int mouseX, int mouseY, float partialTick) {
        for (int i = 0; i < AllavelClient.FEATURES.size(); i++) {
            String feature = AllavelClient.FEATURES.get(i);
            canvas.text(feature + ": " + (!AllavelClient.fairPlay.allowed(feature) ? "blocked" : AllavelClient.switchOn(feature) ? "on" : "off"), 10, 10 + 12 * i);
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // The cast truncates toward zero, so y 11 gives row 0 and y 35 gives row 2. But y 5 also
        // gives row 0, hence the mouseY < 10 test.
        int row = (int) (mouseY - 10) / 12;
        if (button != 0 || mouseY < 10 || row >= AllavelClient.FEATURES.size()) return false;
        String feature = AllavelClient.FEATURES.get(row);
        // A feature that the server disallows keeps its switch.
        if (AllavelClient.fairPlay.allowed(feature)) AllavelClient.toggle(feature);
        return true;
    }

    @Override
    public boolean keyPressed(KeyInput key) {
        if (!key.name().equals("key.keyboard.escape")) return false;
        AllavelClient.platform.setScreen(null);
        return true;
    }
}
