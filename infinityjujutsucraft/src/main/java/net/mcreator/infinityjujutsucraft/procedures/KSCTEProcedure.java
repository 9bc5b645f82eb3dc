/*
 * Writes false under the PRESS_Z key of the entity's persistent data, and ignores a null entity.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.minecraft.world.entity.Entity;

public class KSCTEProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("PRESS_Z", false);
	}
}
