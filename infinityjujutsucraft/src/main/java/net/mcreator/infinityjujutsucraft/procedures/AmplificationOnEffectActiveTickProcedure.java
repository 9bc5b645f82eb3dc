/*
 * Called each tick the amplification effect is active, it keeps the guard animation going on the
 * client. Whenever the player's animation layer is idle, guard is started again, so it repeats for
 * as long as the effect lasts.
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

public class AmplificationOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(
					new ResourceLocation("infinityjujutsucraft", "player_animation"));
			// The layer is looked up by the same player_animation key as in
			// AmplificationEffectStartedappliedProcedure; a null result means nothing is played.
			if (animation != null) {
				if (!animation.isActive()) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("infinityjujutsucraft", "guard"))));
				}
			}
		}
	}
}
