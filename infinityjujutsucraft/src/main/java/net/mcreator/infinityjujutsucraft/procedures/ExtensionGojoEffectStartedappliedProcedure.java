/*
 * For an entity whose PlayerCurseTechnique is 2, fires technique 6 three times through
 * KeyStartTechniqueOnKeyPressedProcedure and KeyStartTechniqueOnKeyReleasedProcedure, turning the
 * entity to yaw -90, 0 and 90 with pitch 0. Counted from the call, presses fall at 0, 38 and 76
 * and releases at 8, 46 and 84. COOLDOWN_TIME and CURSED_TECHNIQUE are removed at 28 and 66.
 * Technique 6 is selected again before each press. A vanilla effect at amplifier 3 for 140 is
 * applied at once.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.KeyStartTechniqueOnKeyPressedProcedure;
import net.mcreator.jujutsucraft.procedures.KeyStartTechniqueOnKeyReleasedProcedure;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ExtensionGojoEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability is checked against a fresh PlayerVariables instead.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 2) {
			{
				double _setval = 6;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSelectCurseTechnique = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The first press comes before any turn. The entity is turned to yaw -90 only 8 later,
			// just before the release.
			KeyStartTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity);
			InfinityjujutsucraftMod.queueServerWork(8, () -> {
				{
					Entity _ent = entity;
					// Each rotation setter and field below gets the new yaw, except the one set
					// from the pitch, so all of them agree after the jump.
					_ent.m_146922_(-90);
					_ent.m_146926_(0);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				KeyStartTechniqueOnKeyReleasedProcedure.execute(entity);
				// Both delays start from the release. The effects go at 20, which is 10 before the
				// next round begins at 30.
				InfinityjujutsucraftMod.queueServerWork(20, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
				});
				InfinityjujutsucraftMod.queueServerWork(30, () -> {
					{
						double _setval = 6;
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerSelectCurseTechnique = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// In this round the press comes before the turn to yaw 0. In the last round
					// the turn comes first.
					KeyStartTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity);
					{
						Entity _ent = entity;
						_ent.m_146922_(0);
						_ent.m_146926_(0);
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					InfinityjujutsucraftMod.queueServerWork(8, () -> {
						KeyStartTechniqueOnKeyReleasedProcedure.execute(entity);
						InfinityjujutsucraftMod.queueServerWork(20, () -> {
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
						});
						// In the last round no effects are removed after the release.
						InfinityjujutsucraftMod.queueServerWork(30, () -> {
							{
								double _setval = 6;
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerSelectCurseTechnique = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								Entity _ent = entity;
								_ent.m_146922_(90);
								_ent.m_146926_(0);
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							}
							KeyStartTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity);
							InfinityjujutsucraftMod.queueServerWork(8, () -> {
								KeyStartTechniqueOnKeyReleasedProcedure.execute(entity);
							});
						});
					});
				});
			});
			// Applied at once, while the queued rounds are still pending. Its 140 outlasts the
			// whole sequence, which ends at 84.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 140, 3, false, false));
		}
	}
}
