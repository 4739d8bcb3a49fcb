package com.allavel.client;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.ScreenEvent;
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
        new File("config/enzonicclient.properties").delete();
        Main.start();
        mc = Minecraft.getInstance();
    }

    private List<String> menu(int... clickedRows) {
        AllavelClient.openMenu();
        for (int row : clickedRows) mc.screen.mouseClicked(new MouseButtonEvent(20, 11 + 12 * row, 0), false);
        return Main.frame();
    }

    @Test
    public void modRegistersMenuKeyHudLayerAndFairPlayChannel() {
        KeyMapping key = (KeyMapping) Main.keys.registered.get(1);
        assertEquals("[Category[id=enzonicclient:main], 344]", List.of(Main.keys.registered.get(0), key.key) + "");
        assertEquals(key.category, Main.keys.registered.get(0));
        assertEquals("[minecraft:crosshair, minecraft:effects, enzonicclient:hud, minecraft:chat]", Main.layers.ids + "");
        assertEquals("[enzonicclient:fairplay]", Main.payloads.registrar.channels.keySet() + "");
    }

    @Test
    public void platformAnswersFromGameState() {
        var platform = AllavelClient.platform;
        platform.setScreen(new ChatScreen());
        platform.textInput(true);
        mc.keysDown.addAll(List.of(0, 256));
        mc.options.hideGui = true;
        assertEquals("true true true false false key.mouse.right true 10.5", (platform.currentScreen() instanceof ChatScreen) + " " + mc.textInput.on
                + " " + platform.isKeyboardKeyDown("key.keyboard.escape") + " " + platform.isKeyboardKeyDown("key.mouse.left") + " " + platform.isKeyboardKeyDown("key.keyboard.nonesuch")
                + " " + platform.mouseButtonName(1) + " " + platform.hudHidden() + " " + platform.cameraPose()[0]);
    }

    @Test
    public void hudCrosshairAndEffectsLayersInAWorld() {
        assertEquals(3, Main.hud().size());
        Main.join();
        assertEquals("[fill 156 120 165 121 ffffffff, fill 160 116 161 125 ffffffff, text 2 2 XYZ 10.5 64.0 -3.3, text 2 12 Biome minecraft:plains, "
                + "text 2 22 Dimension minecraft:overworld, text 0 0 minecraft:chat]", Main.hud() + "");
        mc.level.biome = null;
        assertEquals("text 2 12 Dimension minecraft:overworld", Main.hud().get(3));
        mc.options.hideGui = true;
        assertEquals(3, Main.hud().size());
    }

    @Test
    public void menuKeyOpensMenuWhoseRowsFlipAndEscapeClosesIt() {
        KeyMapping.click(344);
        Main.tick();
        assertEquals("[text 10 10 hud: on, text 10 22 crosshair: off, text 10 34 hide_effects: off, text 10 46 food_tooltips: on] true", menu(1, 2) + " " + mc.textInput.on);
        Main.join();
        assertEquals("[text 0 0 minecraft:crosshair, text 0 0 minecraft:effects]", Main.hud().subList(0, 2) + "");
        mc.screen.keyPressed(new KeyEvent(256, 0, 0));
        Screen chat = new ChatScreen();
        mc.setScreen(chat);
        assertEquals(false, mc.textInput.on);
        KeyMapping.click(344);
        Main.tick();
        assertEquals(chat, mc.screen);
    }

    @Test
    public void foodTooltipShowsHungerAndSaturation() {
        List<Component> bread = new ArrayList<>(), stone = new ArrayList<>();
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack("bread", new FoodProperties(5, 6, false)), bread));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack("stone", null), stone));
        assertEquals("[Component[getString=Hunger 5, saturation 6.0]] []", bread + " " + stone);
    }

    @Test
    public void fairPlayBlocksFeaturesUntilReplacedOrWorldLeft() {
        Main.join();
        Main.payloads.registrar.channels.get(Identifier.tryParse("enzonicclient:fairplay")).accept("hud,crosshair".getBytes());
        assertEquals("[text 10 10 hud: blocked, text 10 22 crosshair: blocked]", menu(0).subList(0, 2) + "");
        assertEquals("[text 0 0 minecraft:crosshair, text 0 0 minecraft:chat]", Main.hud() + "");
        Main.payloads.registrar.channels.get(Identifier.tryParse("enzonicclient:fairplay")).accept("crosshair".getBytes());
        Main.tick();
        assertEquals("[text 10 10 hud: on, text 10 22 crosshair: blocked]", Main.frame().subList(0, 2) + "");
        mc.level = null;
        Main.tick();
        assertEquals("text 10 22 crosshair: on", Main.frame().get(1));
    }

    @Test
    public void switchesFlippedInMenuSurviveRestart() {
        menu(0);
        NeoForge.EVENT_BUS.post(new GameShuttingDownEvent());
        Main.start();
        assertEquals("text 10 10 hud: off", menu().get(0));
    }

    @Test
    public void badgeOnPauseScreensOpensMenuOnClick() {
        mc.setScreen(new Screen(Component.literal("Game Menu")));
        assertEquals("[text 4 4 Allavel Client] false true", Main.frame() + " " + clicked(100, 5) + " " + clicked(5, 5));
        assertEquals(4, Main.frame().size());
        mc.setScreen(new ChatScreen());
        assertEquals(0, Main.frame().size());
    }

    private boolean clicked(double x, double y) {
        return NeoForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(mc.screen, new MouseButtonEvent(x, y, 0))).isCanceled();
    }
}
