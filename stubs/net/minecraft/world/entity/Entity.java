// Stand-in for Minecraft's Entity: a thing at a point in a level, with Forge's persistent data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Position is final here, unlike Minecraft's entities, which move.
 */
public class Entity {
    public int f_19797_;
    private final Level level;
    private final double x, y, z;
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public AABB m_20191_() { return new AABB(x, y, z, x, y, z); }
    public CompoundTag getPersistentData() { return persistentData; }
}
