/*
 * Declares five integer settings, each with a default and an allowed range, on one builder and
 * builds them into SPEC; other code reads and changes the values through these static fields.
 */
package com.brarovo.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.IntValue STACKABLE_MIN_STACKS = BUILDER.defineInRange("stackableMinStacks", 2, 1, 64);
    public static final ForgeConfigSpec.IntValue STACKABLE_MAX_STACKS = BUILDER.defineInRange("stackableMaxStacks", 4, 1, 64);
    public static final ForgeConfigSpec.IntValue NON_STACKABLE_MIN = BUILDER.defineInRange("nonStackableMin", 2, 1, 64);
    public static final ForgeConfigSpec.IntValue NON_STACKABLE_MAX = BUILDER.defineInRange("nonStackableMax", 4, 1, 64);
    public static final ForgeConfigSpec.IntValue MAX_ITEM_ENTITIES = BUILDER.defineInRange("maxItemEntities", 200, 1, 10000);

    /**
     * Must stay after every define, or settings defined later are left out of SPEC.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
