// Stand-in for Minecraft's GuiGraphics: prints each text drawn and where.
package net.minecraft.client.gui;

public class GuiGraphics {
    public void m_280137_(Font font, String text, int x, int y, int colour) { System.out.println(text + " (centred on x " + x + ", y " + y + ")"); }

    public int m_280488_(Font font, String text, int x, int y, int colour) {
        System.out.println(text + " (from x " + x + ", y " + y + ")");
        return x + 6 * text.length();
    }
}
