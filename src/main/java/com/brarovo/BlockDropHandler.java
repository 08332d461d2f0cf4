/*
 * When a block is broken, this finds item entities near the breaking player that are at most a few
 * ticks old and have no m_19749_ value, tags each one, and multiplies it. multiplyItem picks a
 * random total from the config ranges, fills the original stack up to its max size and spawns
 * tagged copies for the rest. The shared tag keeps an entity from being multiplied twice.
 */
package com.brarovo;

import com.brarovo.config.ModConfig;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BraroVo.MOD_ID)
public class BlockDropHandler {

    /**
     * Persistent-data key that marks an item entity as already handled; MobDropHandler writes and
     * checks the same string.
     */
    private static final String MULTIPLIED_TAG = "brarovo_multiplied";

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (event.getLevel().m_5776_()) return;

        event.getLevel().m_7654_().execute(() -> {
            // The search box is the player's bounding box grown by 8 on each side, so drops are
            // found around the player rather than around the broken block's position.
            List<ItemEntity> nearbyItems = event.getLevel().m_45976_(
                    ItemEntity.class,
                    event.getPlayer().m_20191_().m_82400_(8.0)
            );

            for (ItemEntity itemEntity : nearbyItems) {
                if (itemEntity.f_19797_ > 5 || itemEntity.m_19749_() != null) continue; // Only process fresh drops

                CompoundTag data = itemEntity.getPersistentData();
                if (data.m_128471_(MULTIPLIED_TAG)) continue; // Already processed

                // The tag is written before multiplying, so a later break nearby skips this entity
                // even though it is still fresh.
                data.m_128379_(MULTIPLIED_TAG, true);
                multiplyItem(itemEntity);
            }
        });
    }

    private static void multiplyItem(ItemEntity itemEntity) {
        int nearbyEntityCount = itemEntity.m_9236_().m_45976_(
                ItemEntity.class,
                itemEntity.m_20191_().m_82400_(16.0)
        ).size();

        // Multiplying is skipped when more item entities than MAX_ITEM_ENTITIES lie within the
        // 16-block box; the count includes this entity itself.
        if (nearbyEntityCount > ModConfig.MAX_ITEM_ENTITIES.get()) {
            return;
        }

        ItemStack original = itemEntity.m_32055_();
        int totalAmount;

        if (original.m_41741_() > 1) {
            int minStacks = ModConfig.STACKABLE_MIN_STACKS.get();
            int maxStacks = ModConfig.STACKABLE_MAX_STACKS.get();
            if (maxStacks < minStacks) maxStacks = minStacks;
            // Stack counts become item counts at a fixed 64 per stack. With 1 and 3 stacks the
            // bound is 192 - 64 + 1 = 129, so the total falls between 64 and 192.
            int minItems = minStacks * 64;
            int maxItems = maxStacks * 64;
            totalAmount = minItems + itemEntity.m_9236_().f_46441_.m_188503_(maxItems - minItems + 1);
        } else {
            int min = ModConfig.NON_STACKABLE_MIN.get();
            int max = ModConfig.NON_STACKABLE_MAX.get();
            if (max < min) max = min;
            totalAmount = min + itemEntity.m_9236_().f_46441_.m_188503_(max - min + 1);
        }

        int maxStackSize = original.m_41741_();
        // The original keeps at most one full stack. For example, a total of 150 with a max size
        // of 64 leaves 86 for the loop, which spawns a stack of 64 and then one of 22.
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
            // Copies are tagged so that later breaks nearby leave them at their spawned size.
            extraEntity.getPersistentData().m_128379_(MULTIPLIED_TAG, true);
            itemEntity.m_9236_().m_7967_(extraEntity);
            totalAmount -= splitAmount;
        }
    }
}
