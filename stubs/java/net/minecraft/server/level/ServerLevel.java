// Stand-in for Minecraft 1.21.1: the level with a record of the particles sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    /** One entry per particle sent. */
    public final List<SimpleParticleType> sentParticles = new ArrayList<>();

    public ServerLevel() { super(false); }

    /** Returns how many players were sent them: none are connected to the stand-in. */
    public int sendParticles(SimpleParticleType type, double x, double y, double z, int count, double xDist, double yDist,
            double zDist, double speed) {
        for (int i = 0; i < count; i++) { sentParticles.add(type); }
        return 0;
    }
}
