/*
 * Connects the client core to NeoForge. Game-bus listeners drive the tick and shutdown callbacks,
 * tooltips and screen events, while mod-bus listeners register the HUD layer, the menu key binding
 * and the FairPlay payload channels. Screen handling works in two steps: the init event records
 * which open screen is the chat screen and which one gets the badge, and later render, click and
 * key events act only when their screen is that same object. Mod-bus listeners take effect only if
 * they are added before NeoForge posts the matching registration event.
 */
package com.allavel.client.platform;

import com.allavel.client.AllavelClient;
import com.allavel.client.Hooks;
import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.hud.HudRenderer;
import com.allavel.client.ui.AllavelBadge;
import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.GameShuttingDownEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.lwjgl.glfw.GLFW;

/** NeoForge platform: wires the client into NeoForge's event buses. */
public final class NeoForgePlatform extends PlatformImpl {
    /**
     * Mod loading bus supplied by the caller; the registration events for GUI layers, key mappings
     * and payloads are posted on it.
     */
    private final IEventBus modBus;
    private Screen badgeScreen;
    private Screen chatScreen;

    public NeoForgePlatform(IEventBus modBus) {
        this.modBus = modBus;
    }

    public void registerLifecycle() {
        // Client lifecycle travels on the game bus.
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Pre.class, e -> AllavelClient.startTick());
        // Pre fires before the client's tick work and Post fires after it, so startTick and
        // endTick bracket each client tick.
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, e -> AllavelClient.endTick());
        NeoForge.EVENT_BUS.addListener(GameShuttingDownEvent.class, e -> AllavelClient.stopping());
    }

    @Override
    public void registerRenderHooks() {
        // HUD layers register on the mod bus.
        modBus.addListener(RegisterGuiLayersEvent.class, e -> {
            // Because this layer sits below the chat layer, chat text draws over the client's HUD.
            e.registerBelow(VanillaGuiLayers.CHAT,
                    Identifier.fromNamespaceAndPath("enzonicclient", "hud"),
                    (g, tick) -> HudRenderer.renderAll(new CanvasImpl(g)));
            e.wrapLayer(VanillaGuiLayers.CROSSHAIR, vanilla -> (g, tick) -> {
                // When Hooks.crosshair returns true it has handled the crosshair, so vanilla's
                // layer is skipped for that frame; when it returns false, vanilla's layer draws.
                if (!Hooks.crosshair(new CanvasImpl(g))) vanilla.render(g, tick);
            });
            e.wrapLayer(VanillaGuiLayers.EFFECTS, vanilla -> (g, tick) -> {
                if (!Hooks.hideVanillaEffects()) vanilla.render(g, tick);
            });
        });

        NeoForge.EVENT_BUS.addListener(ItemTooltipEvent.class,
                e -> appendTooltips(e.getItemStack(), e.getToolTip()));

        // Screens on the game bus: track the chat screen and the badge screen.
        NeoForge.EVENT_BUS.addListener(ScreenEvent.Init.Post.class, e -> {
            Screen s = e.getScreen();
            // Both fields are overwritten on every screen init, so opening any other screen clears
            // them, while a resize records the same screen again.
            chatScreen = s instanceof ChatScreen ? s : null;
            if (chatScreen != null) Hooks.chatScreenOpened();
            badgeScreen = AllavelBadge.appliesTo(s) ? s : null;
        });
        NeoForge.EVENT_BUS.addListener(ScreenEvent.Render.Post.class, e -> {
            Screen s = e.getScreen();
            // Render.Post runs after the screen has drawn itself, so these overlays appear on top
            // of it.
            if (s == chatScreen) Hooks.chatScreenRender(new CanvasImpl(e.getGuiGraphics()), e.getMouseX(), e.getMouseY());
            if (s == badgeScreen) AllavelBadge.render(s, new CanvasImpl(e.getGuiGraphics()), e.getMouseX(), e.getMouseY());
        });
        NeoForge.EVENT_BUS.addListener(ScreenEvent.MouseButtonPressed.Pre.class, e -> {
            Screen s = e.getScreen();
            // Canceling the Pre event keeps the screen from handling the click. The badge is asked
            // only when the chat hook did not take the click.
            if (s == chatScreen && Hooks.chatScreenClick(e.getMouseX(), e.getMouseY(), normalizeMouseButton(e.getButton())))
                e.setCanceled(true);
            else if (s == badgeScreen && AllavelBadge.click(s, e.getMouseX(), e.getMouseY(), normalizeMouseButton(e.getButton())))
                e.setCanceled(true);
        });
        NeoForge.EVENT_BUS.addListener(ScreenEvent.KeyPressed.Pre.class, e -> {
            // Keys are forwarded only for the tracked chat screen, and only the Control modifier
            // is passed on.
            if (e.getScreen() != chatScreen) return;
            if (Hooks.chatScreenKey(InputConstants.getKey(e.getKeyEvent()).getName(),
                    (e.getModifiers() & GLFW.GLFW_MOD_CONTROL) != 0)) e.setCanceled(true);
        });

        // FairPlay payload channels register on the mod bus.
        modBus.addListener(this::registerFairPlay);
    }

    @Override
    protected KeyMapping createMenuKey() {
        KeyMapping.Category category = new KeyMapping.Category(
                Identifier.fromNamespaceAndPath("enzonicclient", "main"));
        // Right Shift is the default key. The binding object is returned at once, before NeoForge
        // has registered it.
        KeyMapping binding = new KeyMapping("key.enzonicclient.menu", InputConstants.Type.KEYSYM,
                InputConstants.KEY_RSHIFT, category);
        modBus.addListener(RegisterKeyMappingsEvent.class, e -> {
            e.registerCategory(category);
            e.register(binding);
        });
        return binding;
    }

    @Override
    protected List<AbstractWidget> screenWidgets(Screen screen) {
        List<AbstractWidget> out = new ArrayList<>();
        screen.children().forEach(child -> {
            // Children that are not an AbstractWidget are skipped, and each call builds a new
            // list.
            if (child instanceof AbstractWidget aw) out.add(aw);
        });
        return out;
    }

    private void registerFairPlay(RegisterPayloadHandlersEvent event) {
        // The registrar uses version "1", and optional() lets the connection go ahead when the
        // other side lacks these channels.
        PayloadRegistrar registrar = event.registrar("1").optional();
        for (String channel : FairPlay.CHANNELS) {
            CustomPacketPayload.Type<Raw> type = new CustomPacketPayload.Type<>(Identifier.tryParse(channel));
            // There is no length prefix: encoding writes the bytes as they are and decoding takes
            // every readable byte left in the buffer, so one payload is the whole packet body.
            StreamCodec<RegistryFriendlyByteBuf, Raw> codec = StreamCodec.of(
                    (buf, payload) -> buf.writeBytes(payload.data()),
                    buf -> {
                        byte[] data = new byte[buf.readableBytes()];
                        buf.readBytes(data);
                        // The decoder captures this loop's type, so each decoded Raw reports the
                        // channel it arrived on.
                        return new Raw(type, data);
                    });
            // playToClient registers only server-to-client traffic, and the handler passes the
            // channel string rather than the parsed identifier.
            registrar.playToClient(type, codec,
                    (payload, context) -> Hooks.fairPlayPayload(channel, payload.data()));
        }
    }

    /** Opaque FairPlay payload carrying the raw wire bytes. */
    private record Raw(CustomPacketPayload.Type<Raw> type, byte[] data) implements CustomPacketPayload {
    }
}
