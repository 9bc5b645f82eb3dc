/*
 * Ends Gojo Awakening by choosing a follow-up procedure from the entity's PlayerBorn value and
 * then stripping two effects. The follow-up is handed to queueServerWork with 20, while both
 * removals run right away in this call, so they happen before the queued work runs.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class GojoAwakeningEffectExpiresProcedure {// Handles cleanup when the player’s Gojo Awakening state ends. Delays follow-up actions based on whether the player is The Honoured One, and removes cooldown and instability effects.

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) return;
		// Any PlayerBorn other than exactly "TheHonouredOne" (case-sensitive equals) takes the
		// ExtensionTechniqueOnKeyPressedProcedure branch.
		if (!(entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).PlayerBorn.equals("TheHonouredOne")) {
			{
				int _value = 20;
				InfinityjujutsucraftMod.queueServerWork(_value, () -> ExtensionTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity));
			}
		} else {
			{
				int _value = 20;
				InfinityjujutsucraftMod.queueServerWork(_value, () -> IMAloneTheHonouredOneProcedure.execute(world, x, y, z, entity));
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(InfinityjujutsucraftModMobEffects.EXTENSION_TECHNIQUE_COOLDOWN.get());
		// Removes UNSTABLE outright at any amplifier, including a level the entity already had
		// before the awakening.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
	}
}
