/*
 * Builds a label from "Clan: " and the stored clan. A null entity gets an empty string, and a
 * missing capability gets the clan of a fresh PlayerVariables.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnClanProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Clan: " + (entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).PlayerClan;
	}
}
