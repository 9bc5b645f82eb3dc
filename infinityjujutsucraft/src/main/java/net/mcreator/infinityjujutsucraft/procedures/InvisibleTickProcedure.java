/*
 * Runs at the end of every player tick to drive a speed-based invisibility. A sprinting player
 * with a high enough Speed amplifier gets two-tick INSIVIBLE_TOJI_TICK and invisibility effects,
 * renewed on every tick the condition holds. Any invisibility of amplifier 1 or more keeps the
 * mod's INVISIBLE_ARMOR effect on, and losing it removes that effect.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InvisibleTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so each player is handled once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		// Entry point for other callers; it passes no event.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// An entity without invisibility counts as amplifier 0. Because this check comes before
		// the sprint check below, invisibility granted by sprinting first adds INVISIBLE_ARMOR on
		// the following tick.
		if (((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(MobEffects.f_19609_) ? _livEnt3.m_21124_(MobEffects.f_19609_).m_19564_() : 0) >= 1)) {
			if (!entity.m_9236_().m_5776_() && entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) InfinityjujutsucraftModMobEffects.INVISIBLE_ARMOR.get(), -1, 0, false, false));
		} else {
			// Removal runs on both sides, unlike the additions, which are server-only.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((MobEffect) InfinityjujutsucraftModMobEffects.INVISIBLE_ARMOR.get());
		}
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == -1) {
			// Technique -1 needs a Speed amplifier of 9 or more, every other technique needs 14.
			// Example: amplifier 10 while sprinting passes here but would fail the other branch.
			if ((((entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(MobEffects.f_19596_) ? _livEnt14.m_21124_(MobEffects.f_19596_).m_19564_() : 0) >= 9)
					&& entity.m_20142_())) {
				if (!entity.m_9236_().m_5776_() && entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) InfinityjujutsucraftModMobEffects.INSIVIBLE_TOJI_TICK.get(), 2, 0, false, false));
				if (!entity.m_9236_().m_5776_() && entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 2, 1, false, false));
			}
		} else {
			if ((((entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21023_(MobEffects.f_19596_) ? _livEnt27.m_21124_(MobEffects.f_19596_).m_19564_() : 0) >= 14)
					&& entity.m_20142_())) {
				if (!entity.m_9236_().m_5776_() && entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) InfinityjujutsucraftModMobEffects.INSIVIBLE_TOJI_TICK.get(), 2, 0, false, false));
				if (!entity.m_9236_().m_5776_() && entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 2, 1, false, false));
			}
		}
	}
}
