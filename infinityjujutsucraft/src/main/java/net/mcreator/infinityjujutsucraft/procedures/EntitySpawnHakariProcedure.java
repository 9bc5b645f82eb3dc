/*
 * When a HakariEntity newly joins a level, it loses all its effects and is dressed in the four
 * Hakari Kinji armor pieces. After a queued delay of 2 it gains infinite resistance at amplifier 3
 * and strength at amplifier 15, and its health is set to its maximum. The public execute runs the
 * same setup without an event, and other entity types are ignored.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.entity.HakariEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntitySpawnHakariProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// An entity loaded again from disk keeps the setup it was saved with.
		if (!event.loadedFromDisk())
			execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Passes a null event, which the setup never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof HakariEntity) {
			// Effects are cleared now and the new ones are added only when the queued work runs,
			// so the cleared set never includes them.
			if (entity instanceof LivingEntity _livingEntity14)
				_livingEntity14.m_21219_();
			// Health is set last inside the queued work, so it uses the maximum health as it
			// stands when that work runs.
			InfinityjujutsucraftMod.queueServerWork(2, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 15, false, false));
				// The -1 fallback is never reached, because the same instanceof test has already
				// passed.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
			});
			// For a Player, the armor list is written directly, with index 3 for the head, 2 for
			// the chest, 1 for the legs and 0 for the feet, and setChanged then marks the
			// inventory dirty. Other living entities use setItemSlot with the matching
			// EquipmentSlot.
			if (entity instanceof LivingEntity _livingEntity19) {
				ItemStack _setstack = new ItemStack(JujutsucraftModItems.CLOTHES_HAKARI_KINJI_HELMET.get());
				if (_livingEntity19 instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, _setstack);
					_player.m_150109_().m_6596_();
				} else {
					// Each piece overwrites whatever the slot held before.
					_livingEntity19.m_8061_(EquipmentSlot.HEAD, _setstack);
				}
			}
			if (entity instanceof LivingEntity _livingEntity21) {
				ItemStack _setstack = new ItemStack(JujutsucraftModItems.CLOTHES_HAKARI_KINJI_CHESTPLATE.get());
				if (_livingEntity21 instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, _setstack);
					_player.m_150109_().m_6596_();
				} else {
					_livingEntity21.m_8061_(EquipmentSlot.CHEST, _setstack);
				}
			}
			if (entity instanceof LivingEntity _livingEntity23) {
				ItemStack _setstack = new ItemStack(JujutsucraftModItems.CLOTHES_HAKARI_KINJI_LEGGINGS.get());
				if (_livingEntity23 instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, _setstack);
					_player.m_150109_().m_6596_();
				} else {
					_livingEntity23.m_8061_(EquipmentSlot.LEGS, _setstack);
				}
			}
			if (entity instanceof LivingEntity _livingEntity25) {
				ItemStack _setstack = new ItemStack(JujutsucraftModItems.CLOTHES_HAKARI_KINJI_BOOTS.get());
				if (_livingEntity25 instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, _setstack);
					_player.m_150109_().m_6596_();
				} else {
					_livingEntity25.m_8061_(EquipmentSlot.FEET, _setstack);
				}
			}
		}
	}
}
