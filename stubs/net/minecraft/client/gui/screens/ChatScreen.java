// Stand-in for Minecraft's ChatScreen.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.*;

public class ChatScreen extends Screen {
    public ChatScreen() { super(Component.literal("Chat")); }
    @Override public boolean isPauseScreen() { return false; }
}
