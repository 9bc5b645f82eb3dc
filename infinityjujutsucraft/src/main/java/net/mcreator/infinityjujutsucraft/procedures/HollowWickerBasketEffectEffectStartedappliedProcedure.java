/*
 * Plays the simple_domain2 keyframe animation on a client player. It acts only when
 * world.m_5776_() holds and the entity is an AbstractClientPlayer, and it uses that player's
 * infinityjujutsucraft:player_animation layer.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HollowWickerBasketEffectEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
					.get(new ResourceLocation("infinityjujutsucraft", "player_animation"));
			// Nothing happens if the layer is absent or still active, so simple_domain2 only
			// starts on an idle layer.
			if (animationContainer != null && !animationContainer.isActive()) {
				animationContainer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
						.getAnimation(new ResourceLocation("infinityjujutsucraft", "simple_domain2"))));
			}
		}
	}
}
