/*
 * Sets the entity's BlackFlashChance and syncs it to the player: 988 if their PlayerTrait equals
 * "BlackFlash", otherwise 998.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.minecraft.world.entity.Entity;

public class SparklesOfBlackEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without the capability a fresh PlayerVariables is read for the trait test, and the
		// ifPresent writes below then do nothing.
		if ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).PlayerTrait
				.equals("BlackFlash")) {
			{
				double _setval = (double) 988;
				entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BlackFlashChance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = (double) 998;
				entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BlackFlashChance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
