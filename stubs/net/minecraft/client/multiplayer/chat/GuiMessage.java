// Stand-in for Minecraft's GuiMessage.
package net.minecraft.client.multiplayer.chat;

import net.minecraft.network.chat.*;

public record GuiMessage(Component content) {}
