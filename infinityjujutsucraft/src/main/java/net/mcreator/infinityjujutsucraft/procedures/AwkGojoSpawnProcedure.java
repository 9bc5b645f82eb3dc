/*
 * Handles two mod entities as they join a level. For an entity not loaded from disk,
 * onEntitySpawned passes it to the private execute. There, off the client side, m_146870_ is
 * called on a GojoSatoruSchoolEntity with an 85% chance and on a NobuakiZeninEntity with a 40%
 * chance. A NobuakiZeninEntity also has m_21219_ called, and after a queued delay of 2 it gets two
 * effects and a sword.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.entity.GojoSatoruSchoolEntity;
import net.mcreator.infinityjujutsucraft.entity.NobuakiZeninEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AwkGojoSpawnProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// An entity loaded again from disk keeps the setup it was saved with.
		if (!event.loadedFromDisk())
			execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. It passes null to the private overload, which
	 * never reads the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof GojoSatoruSchoolEntity) {
			// Math.random() returns a value in [0, 1), so this branch is taken about 85 times in
			// 100. The same test with 0.4 below gives about 40 in 100.
			if (Math.random() < 0.85) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		if (entity instanceof NobuakiZeninEntity) {
			if (Math.random() < 0.4) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
			// This setup sits outside the 40% branch, so it runs for every NobuakiZeninEntity,
			// whether or not m_146870_ was called on it.
			if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_21219_();
			InfinityjujutsucraftMod.queueServerWork(2, () -> {
				// Duration -1 with ambient and visible both false. Amplifiers are zero-based, so 3
				// and 12 act as levels 4 and 13.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 12, false, false));
				if (entity instanceof LivingEntity _entity) {
					// A single SWORD_MIWA_KASUMI stack from the jujutsucraft items goes into the
					// main hand.
					ItemStack _ist = new ItemStack((JujutsucraftModItems.SWORD_MIWA_KASUMI.get())).m_41777_();
					_ist.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _ist);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			});
		}
	}
}
