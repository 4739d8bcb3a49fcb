/*
 * Hooks vanilla's food-row and heart-row drawing so FoodOverlay learns when each row starts, sees
 * every random offset vanilla rolls while drawing it, and gets the row's position and health
 * values once the row is done. For each row the calls reach FoodOverlay in this order: the before
 * call, one record call per nextInt inside the method, then the after call. Any state FoodOverlay
 * keeps between these calls therefore covers a single draw of one row.
 */
package com.allavel.client.mixin;

import com.allavel.client.hud.FoodOverlay;
import com.allavel.client.platform.CanvasImpl;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Brackets vanilla's food row and health row and records their random jitter
 * so FoodOverlay can draw around them.
 * {@code require = 0} keeps the injections optional.
 */
@Mixin(Gui.class)
abstract class FoodHudMixin {
    @Inject(method = "extractFood", at = @At("HEAD"), require = 0)
    private void allavel$beforeFood(GuiGraphicsExtractor g, Player player, int top, int rightHeight, CallbackInfo ci) {
        // Each call wraps the graphics object in a new CanvasImpl, and top and rightHeight are the
        // row position vanilla passed in.
        FoodOverlay.beforeFood(new CanvasImpl(g), top, rightHeight);
    }

    @ModifyExpressionValue(
            method = "extractFood",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/util/RandomSource;nextInt(I)I"),
            require = 0)
    private int allavel$foodShake(int bound) {
        // The parameter holds the value nextInt just returned. Whatever recordFoodShake returns is
        // what vanilla then uses as the offset, so returning it unchanged leaves vanilla's drawing
        // as it was.
        return FoodOverlay.recordFoodShake(bound);
    }

    @Inject(method = "extractFood", at = @At("TAIL"), require = 0)
    private void allavel$afterFood(GuiGraphicsExtractor g, Player player, int top, int rightHeight, CallbackInfo ci) {
        FoodOverlay.afterFood(new CanvasImpl(g), top, rightHeight);
    }

    @Inject(method = "extractHearts", at = @At("HEAD"), require = 0)
    private void allavel$beforeHearts(CallbackInfo ci) {
        FoodOverlay.beforeHearts();
    }

    @ModifyExpressionValue(
            method = "extractHearts",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/util/RandomSource;nextInt(I)I"),
            require = 0)
    private int allavel$heartJitter(int bound) {
        return FoodOverlay.recordHeartJitter(bound);
    }

    @Inject(method = "extractHearts", at = @At("TAIL"), require = 0)
    private void allavel$afterHearts(GuiGraphicsExtractor g, Player player, int left, int top,
                                     int rowHeight, int regen, float maxHealth, int health, int displayHealth,
                                     int absorb, boolean blinking, CallbackInfo ci) {
        // Only part of vanilla's arguments are passed on; displayHealth and blinking are dropped.
        FoodOverlay.afterHearts(new CanvasImpl(g), left, top, rowHeight, regen, maxHealth, health, absorb);
    }
}
