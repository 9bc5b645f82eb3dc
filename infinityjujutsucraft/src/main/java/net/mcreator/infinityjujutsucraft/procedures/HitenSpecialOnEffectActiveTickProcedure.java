package net.mcreator.infinityjujutsucraft.procedures;

import net.minecraft.world.entity.Entity;

public class HitenSpecialOnEffectActiveTickProcedure {// Runs on each active tick of the effect and sets the entity flag to true.

	public static void execute(Entity entity) {
		if (entity == null) return;
		// The flag is set again on every active tick, with no reset here.
		entity.m_20260_(true);
	}
}
