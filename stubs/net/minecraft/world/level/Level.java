// Stand-in for Minecraft's Level: its entities and, on the server's side, its server.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    public final List<Entity> entities = new ArrayList<>();
    public RandomSource f_46441_ = new RandomSource();
    private final MinecraftServer server;

    public Level(MinecraftServer server) { this.server = server; }
    public boolean m_5776_() { return server == null; }
    public MinecraftServer m_7654_() { return server; }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        // Tests each entity's position point only, unlike Minecraft, which intersects entity
        // bounding boxes with the box.
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> box.contains(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).toList();
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }
}
