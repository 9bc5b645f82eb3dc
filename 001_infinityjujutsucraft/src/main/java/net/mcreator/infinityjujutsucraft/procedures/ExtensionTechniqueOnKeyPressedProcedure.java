package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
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
							new net.minecraft.world.level.ClipContext(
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

						// The target is the hit point itself, so the entity can end up partly
						// inside the block face it hit.
						entity.m_6021_(teleportPos.f_82479_, teleportPos.f_82480_, teleportPos.f_82481_);
					}
				}
			}
		}
	}
}
