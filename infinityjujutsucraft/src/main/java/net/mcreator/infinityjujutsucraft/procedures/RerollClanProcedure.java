package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Draws a new clan with the odds the clan screen states: Gojo and Sukuna 2% each; Fushiguro, Zenin,
 * Uraume and Hakari 5% each; otherwise no clan. Server side only, then synced to the client.
 */
public class RerollClanProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null || world.m_5776_())
			return;
		// roll falls in [0, 100), so each band's width is its chance. For example, 9 up to 14 is
		// Zenin at 5%, and 24 up to 100 leaves 76% for None.
		double roll = Math.random() * 100;
		String clan;
		if (roll < 2)
			clan = "Gojo";
		else if (roll < 4)
			clan = "Sukuna";
		else if (roll < 9)
			clan = "Fushiguro";
		else if (roll < 14)
			clan = "Zenin";
		else if (roll < 19)
			clan = "Uraume";
		else if (roll < 24)
			clan = "Hakari";
		else
			clan = "None";
		// If the capability is missing, the drawn clan is discarded.
		entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerClan = clan;
			capability.syncPlayerVariables(entity);
		});
	}
}
