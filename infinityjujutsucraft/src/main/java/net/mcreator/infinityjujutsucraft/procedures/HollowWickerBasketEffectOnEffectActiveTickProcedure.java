/*
 * Each call clears NEUTRALIZATION and INFINITY_EFFECT from the entity, shows a basket particle in
 * front of it and charges PlayerCursePower. Once power is below 20, it removes
 * HOLLOW_WICKER_BASKET_EFFECT, which ends the charging.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class HollowWickerBasketEffectOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(JujutsucraftModMobEffects.NEUTRALIZATION.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(JujutsucraftModMobEffects.INFINITY_EFFECT.get());
		double yawRadians = Math.toRadians(entity.m_146908_()); // Conversion du yaw en radians
		// A unit vector along the yaw: yaw 0 gives (0, 1) and yaw 90 gives (-1, 0), so the
		// particle sits one block ahead of the entity and one block up.
		double offsetX = -Math.sin(yawRadians);
		double offsetZ = Math.cos(yawRadians);
		double spawnX = x + offsetX; // Décaler en X selon le yaw
		double spawnY = y + 1;
		double spawnZ = z + offsetZ; // Décaler en Z selon le yaw
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_HOLLOW_WICKER_BASKET.get()), spawnX, spawnY, spawnZ, 1, 0, 0, 0, 0.8);
		// At 20 power or more, each call costs 1.6; below 20 the effect is removed and nothing is
		// charged. From 21, one call leaves 19.4, and the next call removes the effect.
		if (!((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 20)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(InfinityjujutsucraftModMobEffects.HOLLOW_WICKER_BASKET_EFFECT.get());
		} else {
			{
				final double _newval = ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 1.6);
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePower = _newval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
