/*
 * Only for an entity that already has CURSED_TECHNIQUE, writes 1516 to the persistent skill entry
 * and selects technique 1, syncing the capability.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class DragonBoneSpecialEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) {
			entity.getPersistentData().m_128347_("skill", 1516);
			{
				// For an entity without the player-variables capability, ifPresent skips this
				// step, but the skill entry above has already been written.
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSelectCurseTechnique = 1;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
