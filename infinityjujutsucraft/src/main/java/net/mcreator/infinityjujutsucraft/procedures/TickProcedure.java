/*
 * Runs on every player tick in the END phase to build up mastery counters in this mod's player
 * capability and turn them into advancements. Having REVERSE_CURSED_TECHNIQUE while m_21233_
 * exceeds m_21223_ adds 1 to RCTMastery, and SIMPLE_DOMAIN adds 0.5 to SimpleDomainMastery. While
 * HOLLOW_WICKER_BASKET_EFFECT is active, cooldown effects are re-added for 2 ticks at their
 * current amplifier. When the JJKT_PROGRESSION game rule is on, thresholds on RCTMastery,
 * BarrierMastery and SimpleDomainMastery award advancements, and one PlayerBorn value lowers the
 * RCT threshold.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModGameRules;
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
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity yields false here and -1 on both sides of the comparison, and -1 >
		// -1 is false, so only a LivingEntity can gain RCTMastery. Any gap at all of m_21233_ over
		// m_21223_ counts.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()) : false)
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))) {
			{
				// The current value is read through orElse with a fresh PlayerVariables as
				// fallback and then written through ifPresent, so without the capability the sum
				// is computed but never stored. For example, 7999 becomes 8000 on the next
				// qualifying tick.
				double _setval = ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).RCTMastery + 1);
				entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RCTMastery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(InfinityjujutsucraftModMobEffects.HOLLOW_WICKER_BASKET_EFFECT.get()) : false) {
			// With SUKUNA_EFFECT also active, only the simple-domain cooldown is held; otherwise
			// both the general and the simple-domain cooldowns are.
			if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()) : false) {
				// A 2-tick instance is added every tick. Its amplifier is the current one plus 0,
				// so 3 stays 3, or 0 when the effect is absent, which renews the cooldown without
				// raising its level.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_SIMPLE_DOMAIN.get(), 2,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_SIMPLE_DOMAIN.get()) : false)
									? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_SIMPLE_DOMAIN.get()).m_19564_() : 0) + (int) 0
									: ((int) 0),
							false, false));
			} else {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 2,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) : false)
									? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() : 0) + (int) 0
									: ((int) 0),
							false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_SIMPLE_DOMAIN.get(), 2,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_SIMPLE_DOMAIN.get()) : false)
									? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_SIMPLE_DOMAIN.get()).m_19564_() : 0) + (int) 0
									: ((int) 0),
							false, false));
			}
		}
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()) : false) {
			{
				// Half a point per SIMPLE_DOMAIN tick means reaching 10000 takes 20000 qualifying
				// ticks, and 25000 takes 50000.
				double _setval = ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).SimpleDomainMastery + 0.5);
				entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SimpleDomainMastery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Awards happen only while this boolean game rule is on. The counters above keep growing
		// even when it is off, so turning it on later awards every threshold already passed.
		if (world.m_6106_().m_5470_().m_46207_(InfinityjujutsucraftModGameRules.JJKT_PROGRESSION)) {
			// One advancement, reverse_curse_technique_master, has two thresholds: 8000 for
			// PlayerBorn ReverseCurseTechniqueMaster and 20000 for everyone else. At an RCTMastery
			// of 10000, only that PlayerBorn qualifies.
			if ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).PlayerBorn.equals("ReverseCurseTechniqueMaster")) {
				if ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).RCTMastery >= 8000) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:reverse_curse_technique_master"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						// Once the progress passes m_8193_ the loop is skipped, so these checks do
						// nothing on later ticks; until then every criterion left in m_8219_ is
						// awarded.
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			} else {
				if ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).RCTMastery >= 20000) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:reverse_curse_technique_master"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			// Only BarrierExpert players get the barrier awards, and BarrierMastery is read here
			// but never changed by this procedure. The two checks are independent, so 50 or more
			// awards both complete_domain_expansion and domain_expansion, while 10 to 49 awards
			// only the first.
			if ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).PlayerBorn.equals("BarrierExpert")) {
				if ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).BarrierMastery >= 10) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:complete_domain_expansion"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
				if ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).BarrierMastery >= 50) {
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:domain_expansion"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
				}
			}
			// The same two-step pattern applies to SimpleDomainMastery for any PlayerBorn: 10000
			// awards advanced_simple_domain and 25000 also awards hollow_wicker_basket. These are
			// the two advancements ThunderGodProcedure awards from its thunder_god tiers.
			if ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).SimpleDomainMastery >= 10000) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:advanced_simple_domain"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).SimpleDomainMastery >= 25000) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:hollow_wicker_basket"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
	}
}
