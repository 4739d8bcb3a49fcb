/*
 * Each test builds a fresh game with the mod through Main and drives it with ticks, key and menu
 * clicks, payloads and events. It then compares the recorded draw calls and state against one
 * expected string; Main.hud lists what every GUI layer draws, and Main.frame lists what the open
 * screen draws.
 */
package com.allavel.client;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.GameShuttingDownEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import org.junit.Before;
import org.junit.Test;

/** The mod's jobs, driven through the stand-in host the way the game drives them. */
public class ClientTest {
    private Minecraft mc;

    @Before
    public void start() {
        // Deleting the config first starts every test with all switches on, whatever an earlier
        // test saved at shutdown.
        new File("config/enzonicclient.properties").delete();
        Main.start();
        mc = Minecraft.getInstance();
    }

    /**
     * Opens the menu when no screen is shown, left-clicks at y 11 + 12 × row for each row (one
     * pixel into it), and returns the rendered menu.
     */
    private List<String> menu(int... clickedRows) {
        if (mc.screen == null) AllavelClient.openMenu();
        for (int row : clickedRows) mc.screen.mouseClicked(new MouseButtonEvent(20, 11 + 12 * row, 0), false);
        return Main.frame();
    }

    @Test
    public void modRegistersMenuKeyHudLayerAndFairPlayChannel() {
        // The menu key is expected on code 344, KEY_RSHIFT, and the hud layer is expected directly
        // below vanilla's chat layer.
        assertEquals("Category[id=enzonicclient:main] 344 [minecraft:crosshair, minecraft:effects, enzonicclient:hud, minecraft:chat] [enzonicclient:fairplay]",
                Main.keys.registered.get(0) + " " + ((KeyMapping) Main.keys.registered.get(1)).key + " " + Main.layers.ids + " " + Main.payloads.registrar.channels.keySet());
    }

    @Test
    public void platformAnswersFromGameState() {
        var platform = AllavelClient.platform;
        platform.setScreen(new ChatScreen());
        platform.textInput(true);
        mc.keysDown.addAll(List.of(0, 256));
        mc.options.hideGui = true;
        // Code 0 is held too, yet key.mouse.left is expected to be false, so a mouse name must not
        // match a held keyboard code.
        assertEquals("[true, true, true, false, false, key.mouse.right, true, 10.5]", List.of(platform.currentScreen() == mc.screen, mc.textInput.on,
                platform.isKeyboardKeyDown("key.keyboard.escape"), platform.isKeyboardKeyDown("key.mouse.left"), platform.isKeyboardKeyDown("key.keyboard.nonesuch"),
                platform.mouseButtonName(1), platform.hudHidden(), platform.cameraPose()[0]) + "");
    }

    @Test
    public void hudInAWorldWithCrosshairAndMenuOnKey() {
        int outside = Main.hud().size();
        Main.join();
        KeyMapping.click(344);
        Main.tick();
        // Before join there is no level, so only the three vanilla layers draw. After join, the
        // crosshair centres on (160, 120), and the queued press opens the menu on the next tick.
        assertEquals("3 [fill 156 120 165 121, fill 160 116 161 125, text 2 2 XYZ 10.5 64.0 -3.3, "
                + "text 2 12 Biome minecraft:plains, text 2 22 Dimension minecraft:overworld, text 0 0 chat] [text 10 10 hud: on, text 10 22 crosshair: on, "
                + "text 10 34 hide_effects: on, text 10 46 food_tooltips: on] true", outside + " " + Main.hud() + " " + Main.frame() + " " + mc.textInput.on);
    }

    @Test
    public void menuRowsTurnLayersOffAndEscapeClosesMenu() {
        Main.join();
        mc.level.biome = null;
        // With no biome, the dimension line moves up to y 12 and comes fourth, after the two
        // crosshair fills and the XYZ line.
        String biomeless = Main.hud().get(3);
        // Clicking rows 0 to 2 turns off hud, crosshair and hide_effects, which leaves only the
        // three vanilla layers drawing.
        menu(0, 1, 2);
        String off = Main.hud() + "";
        mc.screen.keyPressed(new KeyEvent(256, 0, 0));
        boolean closed = mc.screen == null && !mc.textInput.on;
        mc.setScreen(new ChatScreen());
        // A menu-key press while chat is open is consumed without replacing the chat screen.
        KeyMapping.click(344);
        Main.tick();
        assertEquals("text 2 12 Dimension minecraft:overworld [text 0 0 crosshair, text 0 0 effects, text 0 0 chat] true true",
                biomeless + " " + off + " " + closed + " " + (mc.screen instanceof ChatScreen));
    }

    @Test
    public void foodTooltipShowsHungerAndSaturation() {
        List<Component> bread = new ArrayList<>(), stone = new ArrayList<>();
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(new FoodProperties(5, 6, false)), bread));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(null), stone));
        assertEquals("[Component[getString=Hunger 5, saturation 6.0]] []", bread + " " + stone);
    }

    @Test
    public void fairPlayBlocksFeaturesUntilReplacedOrWorldLeft() {
        var channel = Main.payloads.registrar.channels.values().iterator().next();
        Main.join();
        // Each body replaces the whole list: the click on row 0 leaves hud blocked and unchanged,
        // the later body frees hud, and clearing the level lifts the rest on the next tick.
        channel.accept("hud,crosshair".getBytes());
        String blocked = menu(0).subList(0, 2) + " " + Main.hud();
        channel.accept("crosshair".getBytes());
        Main.tick();
        String replaced = menu().subList(0, 2) + "";
        mc.level = null;
        Main.tick();
        assertEquals("[text 10 10 hud: blocked, text 10 22 crosshair: blocked] [text 0 0 crosshair, text 0 0 chat] "
                + "[text 10 10 hud: on, text 10 22 crosshair: blocked] text 10 22 crosshair: on", blocked + " " + replaced + " " + menu().get(1));
    }

    @Test
    public void switchesFlippedInMenuSurviveRestart() {
        menu(0);
        // The shutdown event saves the switches, and the new game built by Main.start reads hud as
        // off.
        NeoForge.EVENT_BUS.post(new GameShuttingDownEvent());
        Main.start();
        mc = Minecraft.getInstance();
        assertEquals("text 10 10 hud: off", menu().get(0));
    }
}
