/*
 * Runs when the domain expansion effect starts on an entity. It adds one to BarrierMastery in this
 * mod's player variables and syncs it. It then queues work that, two steps later, applies
 * jujutsucraft's DOMAIN_EXPANSION effect with a duration derived from MaxCE, longer for entities
 * with SIX_EYES. Last, it plays a domain sound at the given position, chosen by the amplifier of
 * this mod's DOMAIN_EXPANSION_EFFECT.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class DomainExpansionEffectEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The new value is read from the capability, or from a default PlayerVariables when the
		// capability is absent, plus 1. ifPresent stores it only when the capability exists, so
		// entities without it stay unchanged.
		double barrierMastery = (entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).BarrierMastery + 1;
		entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.BarrierMastery = barrierMastery;
			capability.syncPlayerVariables(entity);
		});
		// SIX_EYES is checked now, when the effect starts, and not later when the queued work
		// runs.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) {
			InfinityjujutsucraftMod.queueServerWork(2, () -> {
				// The duration is (MaxCE * 4 + 2000) / 3, truncated to int; for example, MaxCE
				// 1000 gives 6000 / 3 = 2000. The amplifier copies any existing DOMAIN_EXPANSION
				// amplifier and is 0 otherwise.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get(),
							(int) (((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).MaxCE * 4 + 2000) / 3),
							((entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())) ? _livEnt14.m_21124_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()).m_19564_() : 0) + 0, false,
							false));
			});
		} else {
			InfinityjujutsucraftMod.queueServerWork(2, () -> {
				// Without SIX_EYES the duration is MaxCE / 3, so MaxCE 1000 gives 333. MaxCE is
				// read when the queued work runs, not when this method is called.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get(),
							(int) ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).MaxCE / 3),
							((entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())) ? _livEnt22.m_21124_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()).m_19564_() : 0) + 0, false,
							false));
			});
		}
		String soundEvent = "";
		{
			// This is the amplifier of this mod's domain effect, or 0 when the entity lacks it.
			// Any value other than 1, 2, 6 or 15, including 0, selects the shared othersdomains
			// sound.
			int _setval = (entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21023_(InfinityjujutsucraftModMobEffects.DOMAIN_EXPANSION_EFFECT.get()))
					? _livEnt32.m_21124_(InfinityjujutsucraftModMobEffects.DOMAIN_EXPANSION_EFFECT.get()).m_19564_()
					: 0;
			// @formatter:off
			switch (_setval) {
				case 1 : soundEvent = "infinityjujutsucraft:sukunadomain"; break;
				case 6 : soundEvent = "infinityjujutsucraft:megumidomain"; break;
				case 2 : soundEvent = "infinityjujutsucraft:gojodomain"; break;
				case 15 : soundEvent = "infinityjujutsucraft:mahitodomain"; break;
				default: soundEvent = "infinityjujutsucraft:othersdomains";
				}
			// @formatter:on
		}
		// An accessor that is not a Level plays no sound. On the server, playSound with a null
		// player sends the sound to nearby clients, and the volume of 200 widens the distance at
		// which it can be heard.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(soundEvent)), SoundSource.NEUTRAL, 200, 1);
			} else {
				// On the client the sound plays only locally, with the distance-delay flag false.
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(soundEvent)), SoundSource.NEUTRAL, 200, 1, false);
			}
		}
	}
}
