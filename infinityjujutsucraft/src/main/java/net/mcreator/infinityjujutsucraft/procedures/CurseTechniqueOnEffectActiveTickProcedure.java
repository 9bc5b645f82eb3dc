/*
 * Emits magma and flame particles at the given position while three things hold: the entity has
 * curse technique 1 in either slot, has "Divine Flame Open" selected, and carries the
 * CURSED_TECHNIQUE effect.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class CurseTechniqueOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The name is compared to a fixed literal, unlike the component text used in
		// ChosoTickProcedure, so it must match exactly, including case.
		if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique == 1 || entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique2 == 1)
				&& entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerSelectCurseTechniqueName.equals(("Divine Flame Open")) && (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())))) {
			// The two 20% rolls are independent. On each call, both bursts appear with chance
			// 0.04, exactly one with 0.32, and neither with 0.64.
			if (Math.random() < 0.2) {
				// When the world is not a ServerLevel, nothing is spawned even if the roll
				// succeeds.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_MAGMA.get()), x, y, z, 8, 0.6, 0.6, 0.6, 0.8);
			}
			if (Math.random() < 0.2) {
				// This burst uses the same count and spread settings as the magma one, so only the
				// particle type differs.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_FLAME.get()), x, y, z, 8, 0.6, 0.6, 0.6, 0.8);
			}
		}
	}
}
