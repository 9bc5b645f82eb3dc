/*
 * Runs a timed kamino sequence for a server player who has the DOMAIN_EXPANSION effect, the
 * infinityjujutsucraft:kamino_fuga advancement and the open technique name selected. The stages
 * are chained through InfinityjujutsucraftMod.queueServerWork. After 100 the Open command runs.
 * After another 100 the selected name becomes skill_kamino, an attribute rises by 61, dust_amount
 * is set and the Fuuuga command runs. 60 later KeyStartTechniqueOnKeyReleasedProcedure fires and
 * the name returns to open, and 10 after that the 61 is taken back.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.KeyStartTechniqueOnKeyReleasedProcedure;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class CurseTechniqueEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All three conditions are checked only here at the start, so a non-player, a player
		// without the advancement or one with another selected name gets nothing queued.
		if (((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))
				&& (entity instanceof ServerPlayer _plr1 && _plr1.m_9236_() instanceof ServerLevel
						&& _plr1.m_8960_().m_135996_(
								_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:kamino_fuga"))).m_8193_())
				&& ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName
						.equals(Component.m_237115_("jujutsu.technique.open").getString())))) {
			InfinityjujutsucraftMod.queueServerWork(100, () -> {
				// Re-checked after the delay. If the player picked another technique or lost
				// CURSED_TECHNIQUE in the meantime, neither the inner stage nor the Open command
				// below runs.
				if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName
						.equals(Component.m_237115_("jujutsu.technique.open").getString()))
						&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))) {
					// Queued before the Open command below executes, but it fires 100 later, so
					// Open always runs first.
					InfinityjujutsucraftMod.queueServerWork(100, () -> {
						if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName
								.equals(Component.m_237115_("jujutsu.technique.open").getString()))
								&& (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()))) {
							{
								// The name stays skill_kamino until after the release 60 later, so
								// the release runs while this value is still selected.
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerSelectCurseTechniqueName = Component.m_237115_("skill_kamino").getString();
									capability.syncPlayerVariables(entity);
								});
							}
							// Raised by 61 here and lowered by 61 in the last stage, 70 later.
							// Both steps read the current value, so changes made to it in between
							// are kept.
							if (entity instanceof LivingEntity _entity)
								_entity.m_21051_(Attributes.f_22281_)
										.m_22100_(_entity.m_21051_(Attributes.f_22281_).m_22115_() + 61);
							// Set to 400 and not restored by the later stages, unlike the name and
							// the 61.
							entity.getPersistentData().m_128347_("dust_amount", 400);
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											Component.m_237115_("Fuuuga").getString());
								}
							}
							InfinityjujutsucraftMod.queueServerWork(60, () -> {
								// Runs before the name is set back to open.
								KeyStartTechniqueOnKeyReleasedProcedure.execute(entity);
								{
									entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.PlayerSelectCurseTechniqueName = Component.m_237115_("jujutsu.technique.open").getString();
										capability.syncPlayerVariables(entity);
									});
								}
								// The 61 is removed only 10 after the release, so the raised value
								// is still in place while the release runs.
								InfinityjujutsucraftMod.queueServerWork(10, () -> {
									if (entity instanceof LivingEntity _entity)
										_entity.m_21051_(Attributes.f_22281_).m_22100_(_entity.m_21051_(Attributes.f_22281_).m_22115_() - 61);
								});
							});
						}
					});
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									Component.m_237115_("Open").getString());
						}
					}
				}
			});
		}
	}
}
