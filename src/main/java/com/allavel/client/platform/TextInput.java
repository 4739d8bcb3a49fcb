package com.allavel.client.platform;

import com.mojang.blaze3d.platform.TextInputManager;

import net.minecraft.client.Minecraft;

/** Turns character input on or off through the client's {@code TextInputManager}. */
public final class TextInput {
    private TextInput() {}

    public static void set(boolean on) {
        TextInputManager manager = Minecraft.getInstance().textInputManager();
        // Forwarded on every call, even when input is already in the requested state.
        if (on) manager.startTextInput();
        else manager.stopTextInput();
    }
}
