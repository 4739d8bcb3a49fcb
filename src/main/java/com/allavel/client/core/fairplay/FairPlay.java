package com.allavel.client.core.fairplay;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** The features that the server disallows: each body on its FairPlay channel lists them, comma-separated, anew. */
public final class FairPlay {
    public static final List<String> CHANNELS = List.of("enzonicclient:fairplay");
    private List<String> disallowed = List.of();

    /**
     * Replaces, never merges: "hud,crosshair" then "crosshair" leaves only crosshair blocked.
     * Names keep spaces, so " hud" does not block hud.
     */
    public void receive(byte[] body) { disallowed = List.of(new String(body, StandardCharsets.UTF_8).split(",")); }

    public boolean allowed(String feature) { return !disallowed.contains(feature); }

    /**
     * Called at tick end whenever no world is loaded.
     */
    public void lift() { disallowed = List.of(); }
}
