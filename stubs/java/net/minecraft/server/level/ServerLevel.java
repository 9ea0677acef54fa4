// Stand-in for Minecraft 1.21.1.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<SimpleParticleType> sentParticles = new ArrayList<>();

    public ServerLevel() { super(false); }

    public int sendParticles(SimpleParticleType type, double x, double y, double z, int count, double xDist, double yDist,
            double zDist, double speed) {
        // The particles are only recorded here; the game returns how many players it sent them to.
        sentParticles.addAll(Collections.nCopies(count, type));
        return 0;
    }
}
