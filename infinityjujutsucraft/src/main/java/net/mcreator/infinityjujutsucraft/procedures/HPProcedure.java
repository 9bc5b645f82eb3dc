package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Writes the health of the living entity under the crosshair into persistent "hp_bar" every player
 * tick.
 */
@Mod.EventBusSubscriber
public class HPProcedure {// Updates the HP display variable (hp_bar) for a player by detecting the health of any targeted living entity. Runs on each player tick.

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Limiting to END runs this once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null) return;
		if (entity instanceof Player _player) {
			_player.m_9236_();
			double range = 10; // The distance you can target an entity
			Vec3 eyePosition = _player.m_20299_(1.0F);
			Vec3 lookVector = _player.m_20252_(1.0F).m_82490_(range);
			Vec3 endPosition = eyePosition.m_82549_(lookVector);
			// Entity ray from the eyes over the 10 blocks (Entity.pick would find blocks only).
			HitResult result = ProjectileUtil.m_37287_(_player, eyePosition, endPosition, _player.m_20191_().m_82369_(lookVector).m_82400_(1.0), _ent -> true, range * range);

			// Store the health of the living entity that was hit, otherwise 0
			if (result instanceof EntityHitResult entityResult && entityResult.m_82443_() instanceof LivingEntity _livEnt1) {
				// A targeted mob at 14.5 health stores 14.5. Aiming at a block, at nothing or at a
				// non-living entity stores 0.
				_player.getPersistentData().m_128347_("hp_bar", _livEnt1.m_21223_());
			} else {
				_player.getPersistentData().m_128347_("hp_bar", (double) 0);
			}
		}
	}
}
