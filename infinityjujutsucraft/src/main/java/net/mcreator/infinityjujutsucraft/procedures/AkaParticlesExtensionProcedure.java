/*
 * Emits two bursts of the FLASH_STEP particle at an entity: one at once, and a second after a
 * queued delay of 3.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AkaParticlesExtensionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (InfinityjujutsucraftModParticleTypes.FLASH_STEP.get()), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 16, 1, 2, 1, 0);
		// The entity's position is read inside the lambda, so if the entity moves, the second
		// burst appears where it is when the task runs.
		InfinityjujutsucraftMod.queueServerWork(3, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (InfinityjujutsucraftModParticleTypes.FLASH_STEP.get()), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 16, 1, 2, 1, 0);
		});
	}
}
