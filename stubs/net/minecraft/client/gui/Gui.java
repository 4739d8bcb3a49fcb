// Stand-in for Minecraft's Gui: holds the chat.
package net.minecraft.client.gui;

import net.minecraft.client.gui.components.*;

public class Gui {
    ChatComponent chat = new ChatComponent();
    public ChatComponent getChat() { return chat; }
}
