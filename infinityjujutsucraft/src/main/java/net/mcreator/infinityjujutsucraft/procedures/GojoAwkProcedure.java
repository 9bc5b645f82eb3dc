/*
 * Turns the death of an entity whose jujutsucraft PlayerCurseTechnique is 2 into an awakening. The
 * death listener passes each dying entity to the private execute, which checks the technique and
 * the GojoAwakening flag, adds four effects, restores full health and cancels the death.
 * GojoAwakeningEffectStartedappliedProcedure sets that flag to true, and once it is true, later
 * deaths go ahead.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GojoAwkProcedure {// Intercepts the death of entities with cursed technique 2. If Gojo Awakening has not happened yet, the entity gets Gojo Awakening, invincibility and two vanilla effects, is healed to max HP, and the death event is canceled, starting the awakening state instead.

	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Without an event, this overload grants the same effects and healing but has nothing to
	 * cancel.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null) return;
		if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique == 2 && !(entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).GojoAwakening) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(InfinityjujutsucraftModMobEffects.GOJO_AWAKENING.get(), 200, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 200, 1, false, false));
			// Invincibility lasts 260 ticks, 60 longer than the 200-tick awakening and the other
			// effects.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(InfinityjujutsucraftModMobEffects.INVINCIBLE.get(), 260, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 4, false, false));
			{
				// Health is set to the entity's own maximum. The -1.0F branch is never reached
				// because the outer check already proved the entity is living.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1.0F);
			}
			// Only a present, cancelable event is canceled, which stops the death that triggered
			// this call.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
	}
}
