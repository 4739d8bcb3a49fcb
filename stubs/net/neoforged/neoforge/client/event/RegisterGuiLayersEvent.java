// Stand-in for NeoForge's RegisterGuiLayersEvent: vanilla's layers draw their names.
package net.neoforged.neoforge.client.event;

import static net.neoforged.neoforge.client.gui.VanillaGuiLayers.*;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.gui.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class RegisterGuiLayersEvent extends Event {
    public interface Layer { void render(GuiGraphicsExtractor g, float tick); }
    public List<Identifier> ids = new ArrayList<>(List.of(CROSSHAIR, EFFECTS, CHAT));
    public List<Layer> layers = new ArrayList<>();
    /**
     * Vanilla layers here only draw their path name.
     */
    public RegisterGuiLayersEvent() { ids.forEach(id -> layers.add((g, tick) -> g.drawString(id.path(), 0, 0, -1))); }
    public void registerBelow(Identifier other, Identifier id, Layer layer) { layers.add(ids.indexOf(other), layer); ids.add(ids.indexOf(other), id); }
    public void wrapLayer(Identifier id, UnaryOperator<Layer> wrap) { layers.set(ids.indexOf(id), wrap.apply(layers.get(ids.indexOf(id)))); }
}
