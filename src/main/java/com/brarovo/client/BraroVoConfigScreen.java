/*
 * Client screen for editing the five drop settings. m_7856_ builds five edit boxes filled with the
 * current config values, plus Save and Cancel buttons. Save goes through saveConfig, which writes
 * the values and returns to the parent screen; Cancel returns without writing anything. m_88315_
 * draws the title and a label 10 pixels above each box.
 */
package com.brarovo.client;

import com.brarovo.config.ModConfig;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class BraroVoConfigScreen extends Screen {
    /**
     * Screen shown again after a successful save or on cancel.
     */
    private final Screen parent;
    private EditBox stackableMin;
    private EditBox stackableMax;
    private EditBox nonStackableMin;
    private EditBox nonStackableMax;
    private EditBox maxItemEntities;

    public BraroVoConfigScreen(Screen parent) {
        super(Component.m_237113_("Multiplied Drops Config"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        int boxWidth = 200;
        int boxHeight = 20;
        int centerX = this.f_96543_ / 2;
        
        // Each box is 200 wide and starts at centerX - 100, so the boxes are centered; they sit 30
        // pixels apart, from y 50 to y 170.
        stackableMin = new EditBox(this.f_96547_, centerX - 100, 50, boxWidth, boxHeight, Component.m_237113_("Stackable Min"));
        stackableMax = new EditBox(this.f_96547_, centerX - 100, 80, boxWidth, boxHeight, Component.m_237113_("Stackable Max"));
        nonStackableMin = new EditBox(this.f_96547_, centerX - 100, 110, boxWidth, boxHeight, Component.m_237113_("Non Stackable Min"));
        nonStackableMax = new EditBox(this.f_96547_, centerX - 100, 140, boxWidth, boxHeight, Component.m_237113_("Non Stackable Max"));
        maxItemEntities = new EditBox(this.f_96547_, centerX - 100, 170, boxWidth, boxHeight, Component.m_237113_("Max Item Entities"));

        // The boxes start with the current config values, so saving fields left unchanged writes
        // back the same numbers.
        stackableMin.m_94144_(String.valueOf(ModConfig.STACKABLE_MIN_STACKS.get()));
        stackableMax.m_94144_(String.valueOf(ModConfig.STACKABLE_MAX_STACKS.get()));
        nonStackableMin.m_94144_(String.valueOf(ModConfig.NON_STACKABLE_MIN.get()));
        nonStackableMax.m_94144_(String.valueOf(ModConfig.NON_STACKABLE_MAX.get()));
        maxItemEntities.m_94144_(String.valueOf(ModConfig.MAX_ITEM_ENTITIES.get()));

        this.m_142416_(stackableMin);
        this.m_142416_(stackableMax);
        this.m_142416_(nonStackableMin);
        this.m_142416_(nonStackableMax);
        this.m_142416_(maxItemEntities);

        // Save and Cancel are each 95 wide with a 10-pixel gap, so together they span the same 200
        // pixels as the boxes.
        this.m_142416_(Button.m_253074_(Component.m_237113_("Save"), button -> saveConfig())
                .m_252987_(centerX - 100, 230, 95, 20)
                .m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("Cancel"), button -> this.f_96541_.m_91152_(parent))
                .m_252987_(centerX + 5, 230, 95, 20)
                .m_253136_());
    }

    private void saveConfig() {
        try {
            // All five fields are parsed before any set call, so one non-numeric field throws
            // before anything is written and the whole save is dropped.
            int[] values = {Integer.parseInt(stackableMin.m_94155_()), Integer.parseInt(stackableMax.m_94155_()), Integer.parseInt(nonStackableMin.m_94155_()),
                    Integer.parseInt(nonStackableMax.m_94155_()), Integer.parseInt(maxItemEntities.m_94155_())};
            ModConfig.STACKABLE_MIN_STACKS.set(values[0]);
            ModConfig.STACKABLE_MAX_STACKS.set(values[1]);
            ModConfig.NON_STACKABLE_MIN.set(values[2]);
            ModConfig.NON_STACKABLE_MAX.set(values[3]);
            ModConfig.MAX_ITEM_ENTITIES.set(values[4]);

            // The screen is left only after all five values are set; after a parse failure it
            // stays open with the typed text.
            this.f_96541_.m_91152_(parent);
        } catch (Exception e) {
            // Invalid input: stay on this screen
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        
        graphics.m_280137_(this.f_96547_, "Multiplied Drops Config", this.f_96543_ / 2, 20, 0xFFFFFF);
        
        // Each label's y is its box's y minus 10; for example, the box at 50 gets its label at 40.
        graphics.m_280488_(this.f_96547_, "Stackable Min", this.f_96543_ / 2 - 100, 40, 0xFFFFFF);
        graphics.m_280488_(this.f_96547_, "Stackable Max", this.f_96543_ / 2 - 100, 70, 0xFFFFFF);
        graphics.m_280488_(this.f_96547_, "Non Stackable Min", this.f_96543_ / 2 - 100, 100, 0xFFFFFF);
        graphics.m_280488_(this.f_96547_, "Non Stackable Max", this.f_96543_ / 2 - 100, 130, 0xFFFFFF);
        graphics.m_280488_(this.f_96547_, "Max Item Entities", this.f_96543_ / 2 - 100, 160, 0xFFFFFF);

        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
