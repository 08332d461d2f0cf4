/*
 * Mod entry point: registers the common config spec, runs the config screen registration only on
 * the client, and subscribes this instance to the Forge event bus.
 */
package com.brarovo;

import com.brarovo.client.ClientConfigScreenRegistrar;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("brarovo")
public class BraroVo {

    public static final String MOD_ID = "brarovo";

    public BraroVo() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, com.brarovo.config.ModConfig.SPEC);
        // Client config screen - registered via helper
        DistExecutor.safeRunWhenOn(Dist.CLIENT, () -> ClientConfigScreenRegistrar::register);

        MinecraftForge.EVENT_BUS.register(this);
    }
}
