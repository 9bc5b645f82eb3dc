/*
 * Keeps the entity's domain data in step with the Barierlessdomain mode from the mod's
 * player-variables capability. In mode 2, once select is above 0 and cnt3 reaches 20, it sets
 * Range to 120 and cnt2 to 1. In mode 1, while select is above 0 and no DOMAIN_EXPANSION effect is
 * on, it copies m_20185_ and m_20189_ into x_pos_doma and z_pos_doma. Any other mode changes
 * nothing.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class BarerrielsDomainProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).Barierlessdomain == 2) {
			// The cnt2 check makes this fire once: after it runs, cnt2 is 1 and the branch stays
			// idle until something else changes cnt2.
			if (getForgeDataValue(entity, "select") > 0 && entity.getPersistentData().m_128459_("cnt3") >= 20 && !(entity.getPersistentData().m_128459_("cnt2") == 1)) {
				setForgeDataValue(entity, "Range", 120);
				setForgeDataValue(entity, "cnt2", 1);
				entity.getPersistentData().m_128347_("Range", 120);
				entity.getPersistentData().m_128347_("cnt2", 1);
			}
		} else if ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).Barierlessdomain == 1
				&& (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()) : false)) && getForgeDataValue(entity, "select") > 0) {
			// Each write saves and reloads the whole entity, so the inequality test skips that
			// work when the value has not changed.
			if (getForgeDataValue(entity, "x_pos_doma") != entity.m_20185_()) {
				setForgeDataValue(entity, "x_pos_doma", entity.m_20185_());
			}
			if (getForgeDataValue(entity, "z_pos_doma") != entity.m_20189_()) {
				setForgeDataValue(entity, "z_pos_doma", entity.m_20189_());
			}
		}
	}

	// Reads a value from the entity's saved "ForgeData" tag
	private static double getForgeDataValue(Entity entity, String key) {
		CompoundTag dataIndex = new CompoundTag();
		entity.m_20240_(dataIndex);
		return dataIndex.m_128469_("ForgeData").m_128459_(key);
	}

	// Writes a value into the entity's "ForgeData" tag and reloads the entity from it
	private static void setForgeDataValue(Entity entity, String key, double value) {
		CompoundTag dataIndex = new CompoundTag();
		entity.m_20240_(dataIndex);
		dataIndex.m_128469_("ForgeData").m_128347_(key, value);
		// Loading the edited tag back into the entity is how the new value takes effect; without
		// it the change would be lost with the temporary tag.
		entity.m_20258_(dataIndex);
	}
}
