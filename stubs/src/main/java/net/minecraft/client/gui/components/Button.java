// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
package net.minecraft.client.gui.components;

public class Button extends AbstractButton {
    public static class Builder {}
    public interface OnPress { void onPress(Button button); }
}
