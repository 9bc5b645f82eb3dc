/*
 * Moves the caster to just beside the nearest living entity and fires a technique through a
 * scripted key press and release. It acts only for a server player whose PlayerCurseTechnique is
 * -1, with no advancement or cooldown check, and sets selection 2 before calling the jujutsucraft
 * key-pressed procedure. The release is queued 40 server ticks after the move, a much longer hold
 * than the 2 ticks used by IMAloneTheHonouredOneProcedure.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.KeyStartTechniqueOnKeyPressedProcedure;
import net.mcreator.jujutsucraft.procedures.KeyStartTechniqueOnKeyReleasedProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class InvertedSpearOfHeavenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof ServerPlayer _plr1 && _plr1.m_9236_() instanceof ServerLevel)
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == -1) {
			{
				// Written before the press call so the press runs with selection 2 already set.
				double _setval = 2;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSelectCurseTechnique = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			KeyStartTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity);
			{
				LivingEntity _ent = ((LivingEntity) entity);
				// Looks for the living entity nearest the caster within its bounding box grown by
				// 120 blocks; when none is found the caster stays put and no release is queued.
				LivingEntity target = entity.m_9236_().m_45963_(LivingEntity.class, TargetingConditions.m_148353_(), _ent, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
						entity.m_20191_().m_82400_(120));
				if (target != null) {
					Vec3 targetPos = target.m_20182_();
					Vec3 playerPos = entity.m_20182_();
					// Despite its name, this vector points from target to caster. The caster lands
					// 1 block toward its old side, 1.5 up, and faces the target, against the vector.
					Vec3 toTarget = playerPos.m_82546_(targetPos).m_82541_();
					// 1 block from the target on the caster's side, slightly raised
					Vec3 behindTarget = targetPos.m_82546_(toTarget.m_82490_(-1)).m_82520_(0, 1.5, 0);
					entity.m_6021_(behindTarget.f_82479_, behindTarget.f_82480_, behindTarget.f_82481_);
					entity.m_146922_((float) Math.toDegrees(Math.atan2(toTarget.f_82479_, -toTarget.f_82481_)));
					entity.m_146926_((float) Math.toDegrees(Math.asin(toTarget.f_82480_)));
					entity.m_5618_(entity.m_146908_());
					entity.m_5616_(entity.m_146908_());
					if (world instanceof Level) {
						// 40 ticks is two seconds at 20 ticks per second.
						InfinityjujutsucraftMod.queueServerWork(40, () -> {
							KeyStartTechniqueOnKeyReleasedProcedure.execute(entity);
						});
					}
				}
			}
		}
	}
}
