// Stand-in for Minecraft's Button, which is its own builder.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public record Button(Component message, OnPress onPress) {
    public interface OnPress {
        void onPress(Button button);
    }

    public static Button m_253074_(Component message, OnPress onPress) { return new Button(message, onPress); }
    /**
     * Drops position and size, which Minecraft's buttons keep.
     */
    public Button m_252987_(int x, int y, int width, int height) { return this; }
    public Button m_253136_() { return this; }
}
