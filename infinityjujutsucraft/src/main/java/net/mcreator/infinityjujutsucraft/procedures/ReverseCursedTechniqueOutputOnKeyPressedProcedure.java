/*
 * Handles a key press: a ServerPlayer whose record for the advancement id
 * "infinityjujutsucraft:reverse_curse_technique_master" passes m_8193_ gets the mod's OUTPUT
 * effect at amplifier 0 with duration -1, which the game treats as unending. Any other player is
 * told "Can't use it now", but only on the server side.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ReverseCursedTechniqueOutputOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only a ServerPlayer in a ServerLevel can pass this test, so a call on a client-side
		// player always falls through to the message branch.
		if (entity instanceof ServerPlayer _plrCldCheck5 && _plrCldCheck5.m_9236_() instanceof ServerLevel && ((_plrCldCheck5.m_8960_()
				.m_135996_(_plrCldCheck5.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("infinityjujutsucraft:reverse_curse_technique_master"))))
				.m_8193_())) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(InfinityjujutsucraftModMobEffects.OUTPUT.get(), -1, 0, false, false));
			}
		} else {
			if (entity instanceof Player) {
				if (!entity.m_9236_().m_5776_())
					((Player) entity).m_5661_(Component.m_237113_("Can't use it now"), (false));
			}
		}
	}
}
