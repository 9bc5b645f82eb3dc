/*
 * Runs when the amplification effect starts. It raises the entity's Attributes.f_22284_ value by
 * 6, which AlpexProcedure takes back off, and for a client player it starts the guard animation.
 * The attribute change happens before the side check, so it runs on whichever side calls this.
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

public class AmplificationEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() + 6);
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(
					new ResourceLocation("infinityjujutsucraft", "player_animation"));
			if (animation != null) {
				// An animation already playing on the layer is left alone, so guard never cuts
				// another animation short; a null layer skips this step.
				if (!animation.isActive()) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("infinityjujutsucraft", "guard"))));
				}
			}
		}
	}
}
