/*
 * Base for loader-specific platforms: subclasses wrap the game calls in the abstract methods, and
 * this class builds the menu key, food tooltips and world lookups on top of them. init must run
 * before menuKeyPressed because it creates the key mapping, and it then registers the render
 * hooks.
 */
package com.allavel.client.platform;

import com.allavel.client.AllavelClient;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** What the client asks of the game, whichever loader runs it. */
public abstract class ModernPlatform {
    public record FoodValues(int nutrition, float saturation, boolean canAlwaysEat) {}

    private KeyMapping menuKey;

    public abstract Screen wrap(UiRoot root);
    public abstract Screen currentScreen();
    public abstract void textInput(boolean on);
    public abstract void setScreen(Object screen);
    public abstract boolean isKeyboardKeyDown(String glfwName);
    public abstract String mouseButtonName(int button);
    public abstract boolean hudHidden();
    public abstract double[] cameraPose();
    public abstract void registerRenderHooks();
    protected abstract float exhaustion(FoodData food);
    protected abstract FoodValues foodValues(ItemStack stack);
    protected abstract String biomeId(Level level, BlockPos pos);
    protected abstract String dimensionId(Level level);
    protected abstract ChatComponent chatComponent();
    protected abstract Object chatContent(Object guiMessage);
    protected abstract KeyMapping createMenuKey();
    protected abstract List<AbstractWidget> screenWidgets(Screen screen);

    public void init() {
        menuKey = createMenuKey();
        registerRenderHooks();
    }

    /**
     * Each call consumes one pending click, which lets AllavelClient.startTick loop until the
     * queue is empty.
     */
    public boolean menuKeyPressed() { return menuKey.consumeClick(); }

    public void appendTooltips(ItemStack stack, List<Component> lines) {
        FoodValues food = foodValues(stack);
        // A null FoodValues counts as not food, and with food_tooltips off or disallowed nothing
        // is added either. Existing lines are always kept.
        if (food != null && AllavelClient.enabled("food_tooltips"))
            lines.add(Component.literal("Hunger " + food.nutrition() + ", saturation " + food.saturation()));
    }

    public String biome() {
        Minecraft mc = Minecraft.getInstance();
        // Returns null outside a world, which lets HudRenderer leave out the biome line; inside
        // one, it gives the biome at the player's block.
        return mc.level == null ? null : biomeId(mc.level, mc.player.blockPosition());
    }

    public String dimension() {
        Level level = Minecraft.getInstance().level;
        // AllavelClient.endTick and HudRenderer both take a null result to mean there is no world.
        return level == null ? null : dimensionId(level);
    }
}
