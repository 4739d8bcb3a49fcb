package com.allavel.client.platform;

import com.allavel.client.AllavelClient;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/** The mod's entry point, made by NeoForge with the mod's bus. */
@Mod(value = "enzonicclient", dist = Dist.CLIENT)
public final class NeoForgeMod {
    /**
     * NeoForge calls this with the mod bus. Lifecycle listeners go on before AllavelClient.init
     * runs the platform's init.
     */
    public NeoForgeMod(IEventBus modBus) {
        NeoForgePlatform platform = new NeoForgePlatform(modBus);
        platform.registerLifecycle();
        AllavelClient.init(platform);
    }
}
