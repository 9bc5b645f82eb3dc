// Stand-in for the base mod jujutsucraft's KeySimpleDomainOnKeyReleasedProcedure (the mod is not on any registry).
package net.mcreator.jujutsucraft.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class KeySimpleDomainOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get());
	}
}
