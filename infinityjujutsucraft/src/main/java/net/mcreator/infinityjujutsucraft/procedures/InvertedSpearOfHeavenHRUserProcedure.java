/*
 * Weakens an attacked entity's domain state when its attacker holds the Inverted Spear of Heaven
 * and has a maximum curse power of 0 and curse technique -1. The attack handler passes the target,
 * the target's m_9236_ result and the source's m_7639_ result to the private execute. That method
 * reads the attacker's jujutsucraft capability, then shortens the target's DOMAIN_EXPANSION, sets
 * UNSTABLE and strips DOMAIN_AMPLIFICATION and SIMPLE_DOMAIN.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InvertedSpearOfHeavenHRUserProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		// When m_7639_ yields null, the private execute returns with no effect.
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
	}

	/**
	 * Entry without an event that runs the same logic; the event argument is never read.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Only attackers without cursed energy or technique wielding the spear disrupt the target's domain
		if ((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX == 0
				&& (sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == -1) {
			if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_21205_() : ItemStack.f_41583_).m_41720_() == JujutsucraftModItems.INVERTED_SPEAR_OF_HEAVEN.get()) {
				// Re-applies DOMAIN_EXPANSION at the remaining duration minus 4 with the same
				// amplifier, so 200 ticks at amplifier 1 becomes 196 ticks at amplifier 1; without
				// the effect the values are -4 and 0. Skipped when m_5776_ on the target's m_9236_
				// is true.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get(), ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))
							? _livEnt.m_21124_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()).m_19557_()
							: 0) - 4,
							(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))
									? _livEnt2.m_21124_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()).m_19564_()
									: 0,
							false, false));
				// UNSTABLE is reset to 20 ticks on each such hit, keeping any amplifier it already
				// has.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), 20,
							(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get())) ? _livEnt4.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19564_() : 0, false, false));
				// Unlike the two steps above, these removals have no m_5776_ guard.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get());
			}
		}
	}
}
