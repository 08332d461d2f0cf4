// Stand-in for Minecraft's Screen: a titled list of widgets.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
    public final Component title;
    public final List<Object> widgets = new ArrayList<>();
    protected Minecraft f_96541_;
    protected int f_96543_;
    protected Font f_96547_;

    public Screen(Component title) { this.title = title; }

    /**
     * Takes no height, unlike Minecraft's Screen.init, which takes both width and height.
     */
    public void init(Minecraft minecraft, int width) {
        f_96541_ = minecraft;
        f_96543_ = width;
        f_96547_ = minecraft.font;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {}

    protected <T> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
    public void m_280273_(GuiGraphics graphics) {}
}
