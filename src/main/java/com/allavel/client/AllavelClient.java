/*
 * Holds the client's state in static fields: the platform, FairPlay's blocklist and the names of
 * switches turned off, which init reads from the config file and stopping writes back, one name
 * per line. init must run first, since the other methods read platform and fairPlay.
 */
package com.allavel.client;

import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.platform.ModernPlatform;
import com.allavel.client.ui.ClientMenu;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The client: its platform, its feature switches and the menu key. */
public final class AllavelClient {
    public static final List<String> FEATURES = List.of("hud", "crosshair", "hide_effects", "food_tooltips");
    private static final Path CONFIG = Path.of("config/enzonicclient.properties");
    // One line per switch that is off.
    private static final Set<String> off = new HashSet<>();
    public static ModernPlatform platform;
    public static FairPlay fairPlay;

    public static void init(ModernPlatform p) {
        platform = p;
        fairPlay = new FairPlay();
        // Clearing first keeps a repeated init from merging old switches into those read from the
        // file.
        off.clear();
        try {
            off.addAll(Files.readAllLines(CONFIG));
        } catch (IOException e) {
            // No file yet: every switch stays on.
        }
        p.init();
    }

    public static boolean switchOn(String feature) { return !off.contains(feature); }

    /** A feature runs while its switch is on and FairPlay allows it. */
    public static boolean enabled(String feature) { return switchOn(feature) && fairPlay.allowed(feature); }

    /**
     * remove fails only when the switch was on, so that case adds the name to turn it off.
     */
    public static void toggle(String feature) { if (!off.remove(feature)) off.add(feature); }

    public static void openMenu() { platform.setScreen(platform.wrap(new ClientMenu())); }

    /**
     * Drains all queued menu-key presses; only one seen while no screen is open opens the menu,
     * and the rest are dropped.
     */
    public static void startTick() {
        while (platform.menuKeyPressed()) if (platform.currentScreen() == null) openMenu();
    }

    public static void endTick() {
        // No dimension means no world, so leaving a world lifts all server blocks.
        if (platform.dimension() == null) fairPlay.lift();
    }

    public static void stopping() {
        try {
            Files.createDirectories(CONFIG.getParent());
            Files.write(CONFIG, off);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
