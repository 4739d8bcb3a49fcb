// Stand-in for NeoForge's VanillaGuiLayers.
package net.neoforged.neoforge.client.gui;

import net.minecraft.resources.*;

public class VanillaGuiLayers {
    public static final Identifier CROSSHAIR = Identifier.tryParse("crosshair"), EFFECTS = Identifier.tryParse("effects"), CHAT = Identifier.tryParse("chat");
}
