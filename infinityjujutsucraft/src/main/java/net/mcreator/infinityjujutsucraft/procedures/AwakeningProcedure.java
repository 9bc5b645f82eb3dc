/*
 * Turns a qualifying player's death into a one-time awakening. The death event is cancelled,
 * health is set to 8, and a staged run of messages, capability changes and an advancement grant
 * follows through queued server work. The gate needs a server-side player with
 * PlayerCurseTechnique above 0, sorcerer_grade_2 done and mastery_domain_expansion not yet done.
 * Because the sequence later grants mastery_domain_expansion, the same player cannot trigger it
 * twice. StartAwakening is set true partway through and cleared after a further wait.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AwakeningProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// The public two-argument execute passes a null event, so when called that way the
		// sequence runs without cancelling anything.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The first advancement test is negated as a whole, so a non-server entity passes it, but
		// the third clause requires a ServerPlayer anyway. The combined result is true only for a
		// server player who meets all three conditions.
		if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique > 0
				&& !((entity instanceof ServerPlayer _plr
						&& _plr.m_9236_() instanceof ServerLevel)
						&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion"))).m_8193_()))
				&& (entity instanceof ServerPlayer _plr
						&& _plr.m_9236_() instanceof ServerLevel)
						&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_2"))).m_8193_()) {
			// Cancelling the LivingDeathEvent is what stops the death from going through; the
			// health set to 8 next gives the surviving player a nonzero value.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			if (entity instanceof LivingEntity _livingEntity12)
				_livingEntity12.m_21153_(8 - (float) 0);
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("infinityjujutsucraft", "player_animation"));
				if (animation != null) {
					// Unlike the guard animations, awakening replaces whatever is on the layer
					// without checking isActive.
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("infinityjujutsucraft", "awakening"))));
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 70, 4, false, false));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("FirstAwakening").getString())), false);
			// Timings are given as delays to queueServerWork. FirstAwakening1 is queued with 20,
			// and FirstAwakening2 with 10 more inside it, while the block below uses 60 from the
			// same starting point. If delays count from queuing, the texts arrive at 20, 30 and
			// 60.
			InfinityjujutsucraftMod.queueServerWork(20, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("FirstAwakening1").getString())), false);
				InfinityjujutsucraftMod.queueServerWork(10, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("FirstAwakening2").getString())), false);
				});
			});
			InfinityjujutsucraftMod.queueServerWork(60, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("FirstAwakening3").getString())), false);
				{
					boolean _setval = true;
					entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.StartAwakening = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// Only an incomplete advancement gets its remaining criteria awarded; this
					// completes mastery_domain_expansion and closes the gate above for later
					// deaths.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				{
					// The value 20 is written into the jujutsucraft capability's
					// PlayerSelectCurseTechnique and synced like the other fields.
					double _setval = 20;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerSelectCurseTechnique = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// StartAwakening stays true only until this nested work runs, 40 after the 60
				// block.
				InfinityjujutsucraftMod.queueServerWork(40, () -> {
					{
						boolean _setval = false;
						entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.StartAwakening = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			});
		}
	}
}
