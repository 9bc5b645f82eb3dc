/*
 * Puts an entity into the awakened state: two effects with unlimited duration (-1), the
 * GojoAwakening player flag, and the extension_ability advancement for server players.
 * GojoAwkProcedure reads the flag written here to refuse a second awakening, and
 * GojoAwakeningEffectExpiresProcedure removes both effects added here.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class GojoAwakeningEffectStartedappliedProcedure {// Runs when Gojo Awakening is activated on an entity. Applies infinite cooldown and unstable effects, sets the awakening flag, and grants the corresponding advancement to players.

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) return;
		{
			// Both effect additions are server-only, but the flag write below runs on either side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(InfinityjujutsucraftModMobEffects.EXTENSION_TECHNIQUE_COOLDOWN.get(), -1, 0, false, false));
		}
		{
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), -1, (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get())
						? _livingEntity1.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19564_()
						: 0) + 0,
						false, false));
		}
		{
			final boolean setval = true;
			entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GojoAwakening = setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:extension_ability"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			// A finished advancement is left alone; otherwise each remaining criterion is awarded,
			// which completes it.
			if (!_ap.m_8193_()) {
				for (String _criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, _criteria);
			}
		}
	}
}
