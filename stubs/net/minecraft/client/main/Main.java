// Stand-in launcher: the game with the mod, a HUD frame and the menu printed.
package net.minecraft.client.main;

import com.allavel.client.platform.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.input.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.network.event.*;

public class Main {
    public static RegisterKeyMappingsEvent keys;
    public static RegisterGuiLayersEvent layers;
    public static RegisterPayloadHandlersEvent payloads;

    public static void main(String[] args) {
        start();
        join();
        tick();
        System.out.println("== HUD\n" + String.join("\n", hud()));
        KeyMapping.click(344);
        tick();
        System.out.println("== Screen\n" + String.join("\n", frame()));
        NeoForge.EVENT_BUS.post(new GameShuttingDownEvent());
    }
    public static void start() {
        Minecraft.instance = new Minecraft();
        // A new event bus on each start drops earlier listeners, whereas NeoForge's EVENT_BUS is a
        // single final field.
        NeoForge.EVENT_BUS = BusBuilder.builder().build();
        IEventBus modBus = BusBuilder.builder().build();
        new NeoForgeMod(modBus);
        keys = modBus.post(new RegisterKeyMappingsEvent());
        layers = modBus.post(new RegisterGuiLayersEvent());
        payloads = modBus.post(new RegisterPayloadHandlersEvent());
    }
    public static void join() {
        Minecraft.instance.player = new Player();
        Minecraft.instance.level = new Level();
    }
    public static void tick() {
        // Nothing runs between Pre and Post here, unlike in a game tick.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }
    public static List<String> hud() {
        GuiGraphicsExtractor g = new GuiGraphicsExtractor();
        layers.layers.forEach(layer -> layer.render(g, 1));
        return g.drawn;
    }
    public static List<String> frame() {
        GuiGraphicsExtractor g = new GuiGraphicsExtractor();
        Minecraft.instance.screen.extractRenderState(g, 0, 0, 1);
        NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Post(Minecraft.instance.screen, g, new MouseButtonEvent(0, 0, -1)));
        return g.drawn;
    }
}
