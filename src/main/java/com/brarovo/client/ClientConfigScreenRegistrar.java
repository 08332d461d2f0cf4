package com.brarovo.client;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;

public class ClientConfigScreenRegistrar {

    /**
     * Gives the mod a Config button in Forge's Mods list, which opens BraroVoConfigScreen.
     */
    public static void register() {
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((minecraft, parent) -> new BraroVoConfigScreen(parent)));
    }
}
