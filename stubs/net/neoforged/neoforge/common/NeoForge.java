// Stand-in for NeoForge's game event bus; the launcher makes a new one at each start.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;

public class NeoForge {
    public static IEventBus EVENT_BUS = BusBuilder.builder().build();
}
