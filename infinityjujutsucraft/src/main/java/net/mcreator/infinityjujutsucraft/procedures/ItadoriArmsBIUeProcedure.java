/*
 * Raises the entity's BlackFlashChance in this mod's player capability by 20 and syncs it, so 15
 * becomes 35. An entity without the capability is left unchanged because ifPresent skips the
 * write.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.minecraft.world.entity.Entity;

public class ItadoriArmsBIUeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double _setval = (entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).BlackFlashChance + 20;
		entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.BlackFlashChance = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
