// Stand-in for NeoForge's RegisterKeyMappingsEvent.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.*;
import net.neoforged.bus.api.*;

public class RegisterKeyMappingsEvent extends Event {
    public List<Object> registered = new ArrayList<>();
    public void registerCategory(KeyMapping.Category category) { registered.add(category); }
    public void register(KeyMapping mapping) { registered.add(mapping); }
}
