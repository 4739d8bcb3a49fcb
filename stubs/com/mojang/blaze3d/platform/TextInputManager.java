// Stand-in for Minecraft's TextInputManager.
package com.mojang.blaze3d.platform;

public class TextInputManager {
    public boolean on;
    public void startTextInput() { on = true; }
    public void stopTextInput() { on = false; }
}
