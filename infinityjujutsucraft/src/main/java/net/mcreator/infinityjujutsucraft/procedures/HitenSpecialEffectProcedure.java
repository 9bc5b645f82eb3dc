package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs only while CURSED_TECHNIQUE is active. Otherwise nothing changes.
 */
public class HitenSpecialEffectProcedure {// When the entity has the cursed technique effect, sets its "skill" value to 106 and its selected cursed technique to 1.

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) return;
		if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) {
			entity.getPersistentData().m_128347_("skill", (double) 106);
			{
				// The selection is synced so the client sees the same value.
				final double setval = 1;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSelectCurseTechnique = setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
