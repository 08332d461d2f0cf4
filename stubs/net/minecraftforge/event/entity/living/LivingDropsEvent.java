// Stand-in for Forge's LivingDropsEvent.
package net.minecraftforge.event.entity.living;

import java.util.Collection;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;

/**
 * Not cancelable, unlike Forge's.
 */
public record LivingDropsEvent(LivingEntity getEntity, Collection<ItemEntity> getDrops) {
}
