// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlockEvent {
    /**
     * Not cancelable, unlike Forge's.
     */
    public record BreakEvent(Level getLevel, Player getPlayer) {}
}
