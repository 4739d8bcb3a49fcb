package com.allavel.client.platform;

/** A key press: the key's GLFW name and the shift and control modifiers. */
public record KeyInput(String name, boolean shift, boolean ctrl) {
}
