/*
 * Implements the ModernPlatform calls that read the running Minecraft client directly: screens,
 * key state, HUD visibility, food data, biome and dimension ids, camera pose and chat messages.
 * Loader subclasses such as the NeoForge platform add the event wiring and key registration on top
 * of this.
 */
package com.allavel.client.platform;

import com.allavel.client.mixin.FoodDataAccessor;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.chat.GuiMessage;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Code shared by the loader platforms. */
public abstract class PlatformImpl extends ModernPlatform {
    @Override
    public Screen wrap(UiRoot root) {
        return new BridgeScreen(root);
    }

    @Override
    public Screen currentScreen() {
        return Minecraft.getInstance().screen;
    }

    @Override
    public void textInput(boolean on) {
        TextInput.set(on);
    }

    @Override
    public void setScreen(Object screen) {
        // The cast throws ClassCastException for anything that is not a Screen; null passes the
        // cast and is handed to setScreen as it is.
        Minecraft.getInstance().setScreen((Screen) screen);
    }

    @Override
    public boolean isKeyboardKeyDown(String glfwName) {
        InputConstants.Key key = InputConstants.getKey(glfwName);
        // Only keyboard keys with a non-negative code are polled. A mouse button name, or a key
        // that resolves to a negative code, returns false without querying the window.
        return key.getType() == InputConstants.Type.KEYSYM && key.getValue() >= 0
                && InputConstants.isKeyDown(Minecraft.getInstance().getWindow(), key.getValue());
    }

    /** Mouse buttons pass through unchanged; kept as the single place to map them. */
    public static int normalizeMouseButton(int raw) {
        return raw;
    }

    @Override
    public String mouseButtonName(int button) {
        return InputConstants.Type.MOUSE.getOrCreate(button).getName();
    }

    @Override
    public boolean hudHidden() {
        return Minecraft.getInstance().options.hideGui;
    }

    /** Reads the exhaustion level through the accessor mixin. */
    @Override
    protected float exhaustion(FoodData food) {
        return ((FoodDataAccessor) food).allavel$exhaustion();
    }

    @Override
    protected FoodValues foodValues(ItemStack stack) {
        FoodProperties food = stack.get(DataComponents.FOOD);
        // Returns null for items with no food component. Otherwise it returns the nutrition, the
        // saturation, and whether the item can be eaten at full hunger.
        return food == null ? null : new FoodValues(food.nutrition(), food.saturation(), food.canAlwaysEat());
    }

    @Override
    protected String biomeId(Level level, BlockPos pos) {
        // Returns null when the biome holder carries no registry key.
        return level.getBiome(pos).unwrapKey().map(key -> key.identifier().toString()).orElse(null);
    }

    @Override
    public double[] cameraPose() {
        Camera cam = Minecraft.getInstance().gameRenderer.getMainCamera();
        Vec3 pos = cam.position();
        // The array holds x, y, z, then yaw (yRot) and pitch (xRot) in degrees.
        return new double[] {pos.x, pos.y, pos.z, cam.yRot(), cam.xRot()};
    }

    @Override
    protected String dimensionId(Level level) {
        return level.dimension().identifier().toString();
    }

    @Override
    protected ChatComponent chatComponent() {
        return Minecraft.getInstance().gui.getChat();
    }

    @Override
    protected Object chatContent(Object guiMessage) {
        // The argument must be a GuiMessage; the method returns that message's chat content.
        return ((GuiMessage) guiMessage).content();
    }
}
