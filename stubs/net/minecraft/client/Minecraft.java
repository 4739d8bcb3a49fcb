// Stand-in for Minecraft's client.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;

public class Minecraft {
    public static Minecraft instance;
    public static class Options { public boolean hideGui; }
    public static class GameRenderer { public Camera camera = new Camera(new Vec3(10.5, 64, -3.25), 90, 15); public Camera getMainCamera() { return camera; } }
    public Screen screen;
    public Player player;
    public Level level;
    public Options options = new Options();
    public GameRenderer gameRenderer = new GameRenderer();
    public Gui gui = new Gui();
    public Set<Integer> keysDown = new HashSet<>();
    public TextInputManager textInput = new TextInputManager();
    public static Minecraft getInstance() { return instance; }
    public Set<Integer> getWindow() { return keysDown; }
    public TextInputManager textInputManager() { return textInput; }
    /**
     * Null stays null here, whereas the game opens the title screen when no level is loaded; the
     * size is also fixed at 320x240 here.
     */
    public void setScreen(Screen next) {
        if (screen != null) screen.removed();
        screen = next;
        if (next != null) NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(next.init(320, 240)));
    }
}
