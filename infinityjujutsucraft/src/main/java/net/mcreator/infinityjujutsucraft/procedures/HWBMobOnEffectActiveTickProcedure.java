package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs each tick on non-player mobs under the basket effect. Mobs never pay curse power, so the
 * effect is a single tick: one particle, then removal.
 */
public class HWBMobOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Players are skipped here; their upkeep is handled by the player tick procedure.
		if (!(entity instanceof Player)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.NEUTRALIZATION.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.INFINITY_EFFECT.get());
			double yawRadians = Math.toRadians(entity.m_146908_()); // Conversion du yaw en radians
			// Yaw gives a unit offset one block in front of the entity. Yaw 0 gives (0, 1), so
			// the particle sits at z+1.
			double offsetX = -Math.sin(yawRadians);
			double offsetZ = Math.cos(yawRadians);
			double spawnX = x + offsetX; // Décaler en X selon le yaw
			double spawnY = y + 1;
			double spawnZ = z + offsetZ; // Décaler en Z selon le yaw
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_HOLLOW_WICKER_BASKET.get()), spawnX, spawnY, spawnZ, 1, 0, 0, 0, 0.8);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(InfinityjujutsucraftModMobEffects.HOLLOW_WICKER_BASKET_EFFECT.get());
		}
	}
}
