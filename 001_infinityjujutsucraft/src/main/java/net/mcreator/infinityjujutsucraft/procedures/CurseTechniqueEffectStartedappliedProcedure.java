package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.KeyStartTechniqueOnKeyReleasedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Starts only if DOMAIN_EXPANSION is active, the infinityjujutsucraft:kamino_fuga advancement is
 * done, and the "open" technique is selected.
 */
public class CurseTechniqueEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())) && (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.m_9236_() instanceof ServerLevel)) {
			if (_serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:kamino_fuga"))).m_8193_() == true && entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerSelectCurseTechniqueName.equals(Component.m_237115_("jujutsu.technique.open").getString())) {
				// Waits 100 ticks, then checks again that "open" is still selected and
				// CURSED_TECHNIQUE is active; otherwise the chain stops.
				InfinityjujutsucraftMod.queueServerWork(100, () -> {
					if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerSelectCurseTechniqueName.equals(Component.m_237115_("jujutsu.technique.open").getString())) {
						if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))) {
							// Another 100-tick wait and the same recheck, so the player must keep
							// the technique for about 10 seconds in total.
							InfinityjujutsucraftMod.queueServerWork(100, () -> {
								if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerSelectCurseTechniqueName.equals(Component.m_237115_("jujutsu.technique.open").getString())) {
									if ((entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))) {
										{
											entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.PlayerSelectCurseTechniqueName = (Component.m_237115_("skill_kamino").getString());
												capability.syncPlayerVariables(entity);
											});
										}
										((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() + 61);
										entity.getPersistentData().m_128347_("dust_amount", 400);
										InfinityjujutsucraftMod.queueServerWork(60, () -> {
											// The technique fires after 60 more ticks while
											// "skill_kamino" is selected, and then "open" is
											// selected again.
											KeyStartTechniqueOnKeyReleasedProcedure.execute(entity);
											{
												entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.PlayerSelectCurseTechniqueName = (Component.m_237115_("jujutsu.technique.open").getString());
													capability.syncPlayerVariables(entity);
												});
											}
											// The 61 bonus is removed 10 ticks after the release,
											// so the attack lands while it is still in effect.
											InfinityjujutsucraftMod.queueServerWork(10, () -> {
												((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - 61);
											});
										});
									}
								}
							});
							// Sent right when the second wait is queued, not when the technique
							// fires.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(Component.m_237115_("Open").getString()), false);
						}
					}
				});
			}
		}
	}
}
