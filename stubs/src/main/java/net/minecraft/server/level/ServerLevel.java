// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerLevel (the game is not on any registry): an empty world of air.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	public final List<String> hostParticles = new ArrayList<>();
	private final Random random = new Random();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		String line = String.format(Locale.ROOT, "%s %d %.2f %.2f %.2f", ForgeRegistries.PARTICLE_TYPES.getKey(options.m_6012_()), count, x, y, z);
		hostParticles.add(line);
		// the client spawns one particle moving at speed * (dx, dy, dz) for count 0, else count particles spread by gaussian * (dx, dy, dz) moving at gaussian * speed
		Minecraft mc = Minecraft.m_91087_();
		List<String> made = new ArrayList<>();
		for (int i = 0; mc.f_91073_ != null && i < Math.max(count, 1); i++) {
			Particle particle = count == 0 ? mc.f_91061_.hostCreate(options, x, y, z, speed * dx, speed * dy, speed * dz)
					: mc.f_91061_.hostCreate(options, x + random.nextGaussian() * dx, y + random.nextGaussian() * dy, z + random.nextGaussian() * dz, random.nextGaussian() * speed, random.nextGaussian() * speed, random.nextGaussian() * speed);
			if (particle != null)
				made.add(particle.getClass().getSimpleName());
		}
		System.out.println("[particle] " + line + " (client: " + (made.isEmpty() ? "no provider" : made.size() + " " + made.get(0)) + ")");
		// Every player counts here; the game counts only players within 32 blocks of the
		// particles.
		int players = 0;
		for (Entity e : hostEntities())
			if (e instanceof ServerPlayer)
				players++;
		return players;
	}
}
