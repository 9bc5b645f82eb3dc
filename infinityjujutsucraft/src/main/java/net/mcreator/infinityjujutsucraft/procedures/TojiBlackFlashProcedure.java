/*
 * Turns some melee hits into a tripled-damage hit with particle bursts. A LivingAttackEvent on a
 * target whose PlayerCurseTechnique is -1 qualifies when the attacker has an "attack1" or
 * "attack2" technique selected and passes a random roll against BlackFlashChance. The original
 * attack is cancelled and replaced by a new damage call with the same source, guarded by the
 * static replacing flag so the nested event is ignored.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TojiBlackFlashProcedure {
	// Set while the replacement hit runs: that hit posts its own attack event, which must not flash again.
	private static boolean replacing;

	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// Only attacks whose source's m_7639_ is a LivingEntity are processed, so sourceless
		// damage is never replaced.
		if (event != null && event.getEntity() != null) {
			if (event.getSource().m_7639_() instanceof LivingEntity sourceEntity)
				execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), sourceEntity, event.getAmount());
		}
	}

	/**
	 * Entry point for callers without an event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, LivingEntity attacker, float damageAmount) {
		execute(null, world, x, y, z, entity, attacker, damageAmount);
	}

	private static void execute(@Nullable LivingAttackEvent event, LevelAccessor world, double x, double y, double z, Entity entity, LivingEntity attacker, float damageAmount) {
		if (entity == null || attacker == null)
			return;
		// Technique names are compared with the translated text of the language keys, so they must
		// match in the active language. The roll succeeds when Math.random() exceeds
		// BlackFlashChance / 1000; for example, a value of 900 gives 0.9, so about 10% of
		// qualifying hits pass.
		if (!replacing && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == -1
				&& (((attacker.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName
						.equals((Component.m_237115_("jujutsu.technique.attack1").getString()))
						|| (attacker.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName
								.equals((Component.m_237115_("jujutsu.technique.attack2").getString())))
						&& (Math.random() > ((attacker.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).BlackFlashChance
								/ 1000.0)))) {
			// The original hit is cancelled and then damaged again at three times the amount, so 4
			// damage becomes 12. The flag is cleared afterwards so later hits can qualify again.
			event.setCanceled(true);
			replacing = true;
			entity.m_6469_(event.getSource(), damageAmount * 3.0F);
			replacing = false;
			// Particles are spawned only on a ServerLevel.
			if (world instanceof ServerLevel _level) {
				for (int index0 = 0; index0 < 3; index0++) {
					// Each of the three bursts is placed at a random yaw and a pitch within ±45°,
					// 2 to 4 blocks from the target, with five particles in each burst.
					double deg = Math.toRadians(Math.random() * 360);
					double pitch = Math.toRadians((Math.random() - 0.5) * 90);
					double range = 2 + Math.random() * 2;
					double ddx = Math.cos(deg) * range;
					double ddy = Math.sin(pitch) * range;
					double ddz = Math.sin(deg) * range;
					_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_NANAMI_1.get()), x + ddx, y + ddy, z + ddz, 5, 0.2, 0.2, 0.2, 0.05);
				}
				// A final burst of 80 particles spread 3 blocks on each axis around the target's
				// position.
				_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_NANAMI_1.get()), x, y, z, 80, 3, 3, 3, 0.2);
			}
		}
	}
}
