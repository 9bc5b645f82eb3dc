package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.KeyStartTechniqueOnKeyPressedProcedure;
import net.mcreator.jujutsucraft.procedures.KeyStartTechniqueOnKeyReleasedProcedure;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Key-press handler for the extension technique. It runs only for players with both advancements
 * and cursed technique 2, and only when neither the cooldown effect nor the unstable effect is
 * present.
 *
 * Key handler for a short-range blink. It runs only for server players who hold the
 * extension_ability advancement, are not on cooldown, have curse technique 2 and have at least 50
 * curse power.
 */
public class ExtensionTechniqueOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel) {
			PlayerAdvancements _adv = _player.m_8960_();
			// Looks up the advancement by its registry id; the done check that follows gates the
			// whole ability.
			Advancement _adv_av = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:extension_ability"));
			if (_adv.m_135996_(_adv_av).m_8193_()) {
				// An active cooldown effect blocks any reuse until it ends.
				if (!(entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21023_(InfinityjujutsucraftModMobEffects.EXTENSION_TECHNIQUE_COOLDOWN.get()))) {
					if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 2
							&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 50)) {
						// Cost is a flat 50, so 50 power leaves 0; the check above keeps the value
						// from going negative.
						double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower - 50;
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerCursePower = _setval;
							capability.syncPlayerVariables(entity);
						});
						// Cooldown lasts 100 ticks, which is 5 seconds at 20 ticks per second.
						if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
							_livingEntity.m_7292_(new MobEffectInstance(InfinityjujutsucraftModMobEffects.EXTENSION_TECHNIQUE_COOLDOWN.get(), 100, 0, false, false));
						// Teleport up to 12 blocks along the look direction, stopping at the first block hit
						Vec3 startPos = entity.m_20299_(1.0F);
						// Look vector scaled to 12 blocks; the ray runs from the eye position and
						// ignores fluids.
						Vec3 direction = entity.m_20252_(1.0F).m_82490_(12.0);
						Vec3 endPos = startPos.m_82549_(direction);
						BlockHitResult rayTraceResult = entity.m_9236_().m_45547_(
							new ClipContext(
								startPos,
								endPos,
								ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE,
								entity
							)
						);

						// With no block hit, the location is the ray's end point, so the jump
						// covers the full 12 blocks.
						Vec3 teleportPos = rayTraceResult.m_82450_();
						// On a block hit the body steps back out of the face it hit: half its
						// width from a side, its whole height below a ceiling.
						if (rayTraceResult.m_6662_() == HitResult.Type.BLOCK)
							teleportPos = teleportPos.m_82520_(rayTraceResult.m_82434_().m_122429_() * entity.m_20205_() / 2.0, Math.min(rayTraceResult.m_82434_().m_122430_(), 0) * entity.m_20206_(),
									rayTraceResult.m_82434_().m_122431_() * entity.m_20205_() / 2.0);

						entity.m_6021_(teleportPos.f_82479_, teleportPos.f_82480_, teleportPos.f_82481_);
					}
				}
			}
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {// Triggered on key press for extension technique. Teleports the caster next to the nearest living entity within the inflated search box (120 blocks) and schedules the follow-up. Handles cooldowns and orientation adjustments.
		if (entity == null) return;

		// Check for required advancements (reverse_cursed_technique_1 and extension_ability)
		if ((entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel ? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:reverse_cursed_technique_1"))).m_8193_() : false) && (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel ? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:extension_ability"))).m_8193_() : false)) {
			// Not on cooldown and not unstable
			if (!(entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) || entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()))) {
				// Check player's cursed technique = 2
				if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique == 2) {
					{
						// The selection is set and synced before
						// KeyStartTechniqueOnKeyPressedProcedure runs, so that call already sees
						// the new value.
						final double setval = 7;
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerSelectCurseTechnique = setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Give extension technique cooldown effect
					if (entity instanceof LivingEntity _entity15 && !_entity15.m_9236_().m_5776_())
						_entity15.m_7292_(new MobEffectInstance(InfinityjujutsucraftModMobEffects.EXTENSION_TECHNIQUE_COOLDOWN.get(), 800, 0, false, false));

					// Start the technique
					KeyStartTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity);
					// Spawn visual effects
					AkaParticlesExtensionProcedure.execute(world, entity);
					if (entity instanceof LivingEntity) {
						LivingEntity livingEntity = (LivingEntity) entity;
						// The search box is the caster's bounding box grown by 120 blocks on every
						// side, measured from the caster's position. With nothing in range the
						// result is null.
						LivingEntity target = entity.m_9236_().m_45963_(LivingEntity.class, TargetingConditions.m_148353_(), livingEntity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								entity.m_20191_().m_82400_(120));

						// With no target there is no teleport and no queued follow-up. The start
						// procedure and particles above have already run.
						if (target != null) {
							Vec3 targetPos = target.m_20182_();
							Vec3 playerPos = entity.m_20182_();

							// Calculate direction vector from target to player
							Vec3 direction = playerPos.m_82546_(targetPos).m_82541_();

							// Teleport 2 blocks from the target toward the player, 1.5 blocks up
							Vec3 teleportPos = targetPos.m_82546_(direction.m_82490_(-2))
											  .m_82520_(0, 1.5, 0);

							entity.m_6021_(teleportPos.f_82479_, teleportPos.f_82480_, teleportPos.f_82481_);

							// Face the target: the look runs against the direction vector, so a
							// caster above the target gets a positive pitch and looks down.
							float yaw = (float) Math.toDegrees(Math.atan2(direction.f_82479_, -direction.f_82481_));
							float pitch = (float) Math.toDegrees(Math.asin(direction.f_82480_));

							entity.m_146922_(yaw);
							entity.m_146926_(pitch);
							// Body and head copy the new yaw so the whole model turns together.
							entity.m_5618_(entity.m_146908_());
							entity.m_5616_(entity.m_146908_());

							// Schedule follow-up actions with delay
							if (world instanceof Level)
								InfinityjujutsucraftMod.queueServerWork(2, () -> {
									KeyStartTechniqueOnKeyReleasedProcedure.execute(entity);
									GiveAkaProcProcedure.execute(entity);
								});
						}
					}
				}
			}
		}
	}
}
