package com.allavel.client.core.fairplay;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** The features that the server disallows over its FairPlay channel. */
public final class FairPlay {
    public static final List<String> CHANNELS = List.of("enzonicclient:fairplay");
    private List<String> disallowed = List.of();

    /** A body lists the disallowed features, comma-separated, in place of the previous list. */
    public void receive(byte[] body) { disallowed = List.of(new String(body, StandardCharsets.UTF_8).split(",")); }

    public boolean allowed(String feature) { return !disallowed.contains(feature); }

    public void lift() { disallowed = List.of(); }
}
