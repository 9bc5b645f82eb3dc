/*
 * Keeps a player's capability values in step on every server or client player tick, then runs four
 * independent checks in order. It lifts a zero CopyPage to 1, grants the "enchained" advancement
 * once "sukuna_finger_15" is done, and copies PlayerCursePowerMAX into MaxCE. It switches the
 * selected technique between "Cleave" and "Spider Web" based on m_6144_. It also limits how long
 * MAXIMUM_TECHNIQUE_EFFECT can stay alongside CURSED_TECHNIQUE, using three persistent-data
 * counters. Every capability write calls syncPlayerVariables, so the steps also push updates each
 * tick.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TickSSProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the body runs once per tick instead of twice; the
		// player's own level is passed as the world.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it behaves the same as the tick handler.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, orElse supplies a fresh PlayerVariables so the read still
		// works, but ifPresent then writes nothing.
		if ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).CopyPage == 0) {
			{
				double _setval = 1;
				entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CopyPage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Requires a ServerPlayer on a ServerLevel, because advancement progress and the server's
		// advancement list are only reached through the server player.
		if (entity instanceof ServerPlayer _plr0
				&& _plr0.m_9236_() instanceof ServerLevel
				&& (_plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sukuna_finger_15")))).m_8193_()) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:enchained"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Awarding is skipped once the advancement is complete; otherwise each remaining
				// criterion is awarded, which finishes it in one pass.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		{
			// MaxCE is overwritten from the other mod's PlayerCursePowerMAX on every tick and
			// synced each time, so any value stored in MaxCE elsewhere is lost by the next tick.
			double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX;
			entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MaxCE = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Either technique slot equal to 1 qualifies, but the player must also hold the
		// "extension_ability" advancement, which again limits the toggle to server players.
		if ((((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 1
				|| (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 1)
				&& entity instanceof ServerPlayer _plr3
				&& (_plr3.m_9236_() instanceof ServerLevel
						&& (_plr3.m_8960_().m_135996_(_plr3.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:extension_ability")))).m_8193_()))) {
			// While m_6144_ is true, "Cleave" becomes "Spider Web"; once it is false, "Spider Web"
			// reverts to "Cleave", so the swap lasts only as long as m_6144_ holds.
			if (entity.m_6144_()) {
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName.equals("Cleave")) {
					{
						String _setval = "Spider Web";
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerSelectCurseTechniqueName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// A 2-tick effect at amplifier 21 with ambient and particle flags off, applied
					// only when the level's m_5776_ is false.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 2, 21, false, false));
					// Persistent "skill" and PlayerSelectCurseTechnique 6 are set together; the
					// revert branch below resets them to 0 and 5.
					entity.getPersistentData().m_128347_("skill", 10909);
					{
						double _setval = 6;
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerSelectCurseTechnique = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName.equals("Spider Web")) {
				{
					// Reverting restores both the name and the numeric selection, so the two
					// values stay paired.
					String _setval = "Cleave";
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerSelectCurseTechniqueName = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128347_("skill", 0);
				{
					double _setval = 5;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerSelectCurseTechnique = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Runs only while the entity carries both effects at once; with either missing, the
		// counters are neither raised nor reset here.
		if ((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) && (entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_((MobEffect) InfinityjujutsucraftModMobEffects.MAXIMUM_TECHNIQUE_EFFECT.get()))) {
			// The counters rise by 10 per tick while all are under 20. Starting from 0 they reach
			// 10, then 20, and on the third tick a check fails and the maximum effect is removed.
			if (entity.getPersistentData().m_128459_("cnt6") < 20) {
				if (entity.getPersistentData().m_128459_("cnt5") < 20) {
					if (entity.getPersistentData().m_128459_("cnt7") < 20) {
						entity.getPersistentData().m_128347_("cnt6", (entity.getPersistentData().m_128459_("cnt6") + 10));
						entity.getPersistentData().m_128347_("cnt7", (entity.getPersistentData().m_128459_("cnt7") + 10));
						entity.getPersistentData().m_128347_("cnt5", (entity.getPersistentData().m_128459_("cnt5") + 10));
					} else {
						// Each of the three else branches removes the same effect, whichever
						// counter reached 20 first.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_((MobEffect) InfinityjujutsucraftModMobEffects.MAXIMUM_TECHNIQUE_EFFECT.get());
					}
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_((MobEffect) InfinityjujutsucraftModMobEffects.MAXIMUM_TECHNIQUE_EFFECT.get());
				}
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_((MobEffect) InfinityjujutsucraftModMobEffects.MAXIMUM_TECHNIQUE_EFFECT.get());
			}
		}
	}
}
