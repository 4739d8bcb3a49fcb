package com.allavel.client;

import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.platform.ModernPlatform;
import com.allavel.client.ui.ClientMenu;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Properties;

/** The client: its platform, its feature switches and the menu key. */
public final class AllavelClient {
    public static final List<String> FEATURES = List.of("hud", "crosshair", "hide_effects", "food_tooltips");
    private static final File CONFIG = new File("config", "enzonicclient.properties");
    private static final Properties switches = new Properties();
    public static ModernPlatform platform;
    public static FairPlay fairPlay;

    public static void init(ModernPlatform p) {
        platform = p;
        fairPlay = new FairPlay();
        switches.clear();
        try (FileReader in = new FileReader(CONFIG)) {
            switches.load(in);
        } catch (IOException e) {
            // No file yet: every switch stays on.
        }
        p.init();
    }

    public static boolean switchOn(String feature) { return !"false".equals(switches.getProperty(feature)); }

    /** A feature runs while its switch is on and FairPlay allows it. */
    public static boolean enabled(String feature) { return switchOn(feature) && fairPlay.allowed(feature); }

    public static void toggle(String feature) { switches.setProperty(feature, "" + !switchOn(feature)); }

    public static void openMenu() { platform.setScreen(platform.wrap(new ClientMenu())); }

    public static void startTick() {
        while (platform.menuKeyPressed()) if (platform.currentScreen() == null) openMenu();
    }

    public static void endTick() {
        if (platform.dimension() == null) fairPlay.lift();
    }

    public static void stopping() {
        CONFIG.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(CONFIG)) {
            switches.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
