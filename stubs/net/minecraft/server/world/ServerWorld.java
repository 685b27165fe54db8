// Stand-in for the game's server world: entities, time, and the particles and sounds shown.
package net.minecraft.server.world;

import java.util.*;
import net.minecraft.entity.Entity;
import net.minecraft.sound.SoundCategory;
import net.minecraft.util.Identifier;

public class ServerWorld {
    public final Random random = new Random();
    public final List<Identifier> shown = new ArrayList<>();
    private final Map<Integer, Entity> entities = new HashMap<>();
    private long time;

    public void spawnEntity(Entity entity) { entities.put(entity.getId(), entity); }
    public Entity getEntityById(int id) { return entities.get(id); }
    public long getTime() { return time; }
    public void tickTime() { time++; }

    /**
     * Only logs the id count times, ignoring position, spread and speed, which the game sends to
     * nearby players.
     */
    public void spawnParticles(Identifier particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) shown.add(particle);
    }

    public void playSound(Entity source, double x, double y, double z, Identifier sound, SoundCategory category, float volume, float pitch) {
        shown.add(sound);
    }
}
