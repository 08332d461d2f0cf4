/*
 * Multiplies the items dropped by any non-player living entity, using the same config ranges as
 * block drops. Each drop in the event's list is tagged and passed to multiplyItem, which resizes
 * the original stack and spawns extra tagged entities straight into the level at the drop's
 * position.
 */
package com.brarovo;

import com.brarovo.config.ModConfig;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BraroVo.MOD_ID)
public class MobDropHandler {

    private static final String MULTIPLIED_TAG = "brarovo_multiplied";

    @SubscribeEvent
    public static void onMobDrops(LivingDropsEvent event) {
        LivingEntity entity = event.getEntity();
        // Player deaths are left alone, so the items a player drops keep their counts.
        if (entity instanceof Player) return;

        for (ItemEntity itemEntity : event.getDrops()) {
            CompoundTag data = itemEntity.getPersistentData();
            // Drops that already carry the tag are skipped, so this handler multiplies an entity
            // at most once.
            if (data.m_128471_(MULTIPLIED_TAG)) continue;

            data.m_128379_(MULTIPLIED_TAG, true);
            multiplyItem(itemEntity);
        }
    }

    private static void multiplyItem(ItemEntity itemEntity) {
        int nearbyEntityCount = itemEntity.m_9236_().m_45976_(
                ItemEntity.class,
                itemEntity.m_20191_().m_82400_(16.0)
        ).size();

        // If the 16-block box around the drop already holds more item entities than
        // MAX_ITEM_ENTITIES, the drop keeps its original count.
        if (nearbyEntityCount > ModConfig.MAX_ITEM_ENTITIES.get()) {
            return;
        }

        ItemStack original = itemEntity.m_32055_();
        int totalAmount;

        if (original.m_41741_() > 1) {
            int minStacks = ModConfig.STACKABLE_MIN_STACKS.get();
            int maxStacks = ModConfig.STACKABLE_MAX_STACKS.get();
            // An inverted range collapses to its minimum, so the random bound below is at least 1.
            if (maxStacks < minStacks) maxStacks = minStacks;
            int minItems = minStacks * 64;
            int maxItems = maxStacks * 64;
            totalAmount = minItems + itemEntity.m_9236_().f_46441_.m_188503_(maxItems - minItems + 1);
        } else {
            int min = ModConfig.NON_STACKABLE_MIN.get();
            int max = ModConfig.NON_STACKABLE_MAX.get();
            if (max < min) max = min;
            // Non-stackable config values are used directly as item counts. For example, 2 and 5
            // give a bound of 4 and totals from 2 to 5; each extra item later spawns as its own
            // entity when the max size is 1.
            totalAmount = min + itemEntity.m_9236_().f_46441_.m_188503_(max - min + 1);
        }

        int maxStackSize = original.m_41741_();
        original.m_41764_(Math.min(totalAmount, maxStackSize));
        totalAmount -= original.m_41613_();

        while (totalAmount > 0) {
            int splitAmount = Math.min(totalAmount, maxStackSize);
            ItemStack extraStack = original.m_41777_();
            extraStack.m_41764_(splitAmount);

            ItemEntity extraEntity = new ItemEntity(
                    itemEntity.m_9236_(),
                    itemEntity.m_20185_(),
                    itemEntity.m_20186_(),
                    itemEntity.m_20189_(),
                    extraStack
            );
            extraEntity.getPersistentData().m_128379_(MULTIPLIED_TAG, true);
            // Extra entities go into the level, not into the event's drop list, so the loop in
            // onMobDrops never sees them.
            itemEntity.m_9236_().m_7967_(extraEntity);
            totalAmount -= splitAmount;
        }
    }
}
