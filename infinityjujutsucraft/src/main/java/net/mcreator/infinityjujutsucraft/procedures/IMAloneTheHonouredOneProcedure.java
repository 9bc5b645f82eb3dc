/*
 * Teleports the caster near the nearest living entity and fires a technique at it through a
 * scripted key press and release. It acts only for a server player who has completed two
 * advancements, has neither the COOLDOWN_TIME nor the UNSTABLE effect, and whose
 * PlayerCurseTechnique is 2. It then writes selection 8, adds its own cooldown effect, calls the
 * jujutsucraft key-pressed procedure, moves and turns the caster, and queues the key-released
 * procedure two server ticks later.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.KeyStartTechniqueOnKeyPressedProcedure;
import net.mcreator.jujutsucraft.procedures.KeyStartTechniqueOnKeyReleasedProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class IMAloneTheHonouredOneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each advancement lookup casts to ServerPlayer, so each sits behind its own player and
		// server-level check; a non-player or an unfinished advancement ends the call with no
		// effect.
		if ((entity instanceof ServerPlayer _plr1 && _plr1.m_9236_() instanceof ServerLevel)
				&& ((ServerPlayer) entity).m_8960_()
						.m_135996_(((ServerPlayer) entity).f_8924_.m_129889_()
								.m_136041_(new ResourceLocation("jujutsucraft:reverse_cursed_technique_1")))
						.m_8193_()
				&& (entity instanceof ServerPlayer _plr4 && _plr4.m_9236_() instanceof ServerLevel)
				&& ((ServerPlayer) entity).m_8960_()
						.m_135996_(((ServerPlayer) entity).f_8924_.m_129889_()
								.m_136041_(new ResourceLocation("infinityjujutsucraft:extension_ability")))
						.m_8193_()) {
			if ((!((entity instanceof LivingEntity _entGetArmor1) && _entGetArmor1.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get())))
					&& (!((entity instanceof LivingEntity _entGetArmor3) && _entGetArmor3.m_21023_((MobEffect) JujutsucraftModMobEffects.UNSTABLE.get()))) && (entity
							.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 2) {
				{
					// The selection is written before the simulated key press, so it is already in
					// place when that procedure runs.
					double _setval = 8;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerSelectCurseTechnique = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// 800 ticks is 40 seconds at 20 ticks per second; the effect is added on the
				// server only.
				if (!entity.m_9236_().m_5776_())
					((LivingEntity) entity)
							.m_7292_(new MobEffectInstance((MobEffect) InfinityjujutsucraftModMobEffects.EXTENSION_TECHNIQUE_COOLDOWN.get(), 800, 0, false, false));
				KeyStartTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity);
				{
					LivingEntity _ent = ((LivingEntity) entity);
					// Finds the living entity nearest the caster inside its bounding box grown by
					// 120 blocks on each side; with none found, nothing moves and no release is
					// queued.
					LivingEntity target = entity.m_9236_().m_45963_(LivingEntity.class, TargetingConditions.m_148353_(), _ent, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							entity.m_20191_().m_82400_(120));
					if (target != null) {
						Vec3 targetPos = target.m_20182_();
						Vec3 playerPos = entity.m_20182_();
						// Unit vector from target to caster. Example: caster at (0, 64, 20) and
						// target at (0, 64, 0) give (0, 0, 1), so the caster lands at (0, 65.5,
						// 12).
						Vec3 toPlayer = playerPos.m_82546_(targetPos).m_82541_();
						// 12 blocks from the target on the caster's side, slightly raised
						Vec3 behindTarget = targetPos.m_82546_(toPlayer.m_82490_(-12)).m_82520_(0, 1.5, 0);
						entity.m_6021_(behindTarget.f_82479_, behindTarget.f_82480_, behindTarget.f_82481_);
						// The caster faces the target, against the target-to-caster vector. For
						// example, (0,0,1) gives yaw 180 and pitch 0.
						entity.m_146922_((float) Math.toDegrees(Math.atan2(toPlayer.f_82479_, -toPlayer.f_82481_)));
						entity.m_146926_((float) Math.toDegrees(Math.asin(toPlayer.f_82480_)));
						// Body and head yaw copy the new yaw so the whole model faces the target.
						entity.m_5618_(entity.m_146908_());
						entity.m_5616_(entity.m_146908_());
						if (world instanceof Level) {
							InfinityjujutsucraftMod.queueServerWork(2, () -> {
								KeyStartTechniqueOnKeyReleasedProcedure.execute(entity);
							});
						}
					}
				}
			}
		}
	}
}
