/*
 * The order of steps matters: the current pair is copied into persistent data before
 * PlayerCurseTechnique is overwritten, so the copy holds the player's own values and not the
 * orb's.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Stores the current techniques in persistent data for OrbExpProcedure to restore, then loads the
 * technique saved on the off-hand orb.
 */
public class OrbTechniqueEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, orElse yields a fresh PlayerVariables, so the saved numbers
		// are that object's defaults.
		entity.getPersistentData().m_128347_("Technique", ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique));
		entity.getPersistentData().m_128347_("Technique2", ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2));
		{
			// Only PlayerCurseTechnique is replaced; PlayerCurseTechnique2 is saved above but left
			// unchanged. A non-living entity reads from ItemStack.f_41583_.
			final double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("Technique");
			// The assignment and the sync to the client happen only when the capability is
			// present.
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCurseTechnique = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
