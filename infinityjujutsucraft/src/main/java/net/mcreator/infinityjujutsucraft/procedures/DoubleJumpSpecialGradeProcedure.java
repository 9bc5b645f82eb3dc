/*
 * At the END phase of every player tick, gives a player with the jujutsucraft special-grade
 * advancement an infinite double-jump effect while standing on the ground. This happens only when
 * the DOUBLE_JUMP_JJKTR game rule is on. With the extension_ability advancement as well, the
 * amplifier is 4; with the special-grade advancement alone, it is 2. The public execute runs the
 * same check without an event.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModGameRules;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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
public class DoubleJumpSpecialGradeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the check runs once per player per tick rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Passes a null event, which the logic below never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(InfinityjujutsucraftModGameRules.DOUBLE_JUMP_JJKTR)) {
			// Both advancement checks need a ServerPlayer in a ServerLevel, so nothing is applied
			// on the client.
			if (entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
					&& (_plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:extension_ability"))).m_8193_())) {
				// A player with extension_ability but without special grade gets nothing, because
				// the else-if below is taken only when the outer extension test fails.
				if (entity instanceof ServerPlayer _plr1 && _plr1.m_9236_() instanceof ServerLevel
						&& (_plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_special")))
								.m_8193_())) {
					if ((entity.m_20096_())) {
						// A duration of -1 makes the effect infinite. It is applied again on every
						// tick the player is on the ground, not once.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.DOUBLE_JUMP_EFFECT.get(), -1, 4, false, false));
					}
				}
			} else if (entity instanceof ServerPlayer _plr2 && _plr2.m_9236_() instanceof ServerLevel
					&& (_plr2.m_8960_().m_135996_(_plr2.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_special")))
							.m_8193_())) {
				if ((entity.m_20096_())) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.DOUBLE_JUMP_EFFECT.get(), -1, 2, false, false));
				}
			}
		}
	}
}
