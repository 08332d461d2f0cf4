// Stand-in for Minecraft's client: the screen shown.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    public Screen screen;
    public final Font font = new Font();

    public void m_91152_(Screen screen) {
        this.screen = screen;
        screen.init(this, 400);
    }
}
