package net.mcreator.infinityjujutsucraft.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class GojoAwakeningOnEffectActiveTickProcedure {

	/**
	 * Per-tick work during Gojo Awakening.
	 */
	public static void execute(LevelAccessor world, Entity entity) {// Runs each tick while Gojo Awakening is active, playing the "ao" animation on the client and reapplying invincibility and two vanilla effects for 2 ticks.
		if (entity == null) return;
		// The animation is set only on the client, while the effects below are added only on the
		// server.
		if (world.m_5776_()) {
			if (((entity) instanceof AbstractClientPlayer _player)) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
						.get(new ResourceLocation("infinityjujutsucraft", "player_animation"));
				// Without a registered "player_animation" layer, the animation is skipped; a
				// running one is left to play on.
				if (animation != null && !animation.isActive())
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("infinityjujutsucraft", "ao"))));
			}
		}
		{
			// Each effect lasts 2 ticks and is renewed every tick, so it ends about a tick after
			// Gojo Awakening stops ticking.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(InfinityjujutsucraftModMobEffects.INVINCIBLE.get(), 2, 0, false, false));
		}
		{
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 4, false, false));
		}
		{
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 2, 0, false, false));
		}
	}
}
