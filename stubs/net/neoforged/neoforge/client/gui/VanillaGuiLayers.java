// Stand-in for NeoForge's VanillaGuiLayers.
package net.neoforged.neoforge.client.gui;

import net.minecraft.resources.Identifier;

public class VanillaGuiLayers {
    public static final Identifier CROSSHAIR = Identifier.fromNamespaceAndPath("minecraft", "crosshair"),
            EFFECTS = Identifier.fromNamespaceAndPath("minecraft", "effects"), CHAT = Identifier.fromNamespaceAndPath("minecraft", "chat");
}
