/*
 * Raises one attribute's base value by 25 on whichever side it runs. On the client, if the entity
 * is a player, it starts the punch_left animation on the mod's player_animation layer.
 * FBEEProcedure takes the same 25 back off.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class FBEAProcedure {
	/**
	 * The entity must be a LivingEntity, because it is cast without a check.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_() + 25);
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				final ResourceLocation checkKey = new ResourceLocation("infinityjujutsucraft", "player_animation");
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(checkKey);
				// Starts the animation only if the layer exists and is idle, so a repeat call does
				// not restart a punch that is still playing.
				if (animation != null && !animation.isActive()) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("infinityjujutsucraft", "punch_left"))));
				}
			}
		}
	}
}
