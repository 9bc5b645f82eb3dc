/*
 * Equips each newly spawned Sukuna3FingersEntity. Effects present at join are cleared through
 * m_21219_, and UNIFORM_ITADORI_LEGGINGS and UNIFORM_GOJO_BOOTS are put on at once. After a
 * queueServerWork delay of 2, two unending effects are added and m_21153_ is called with m_21233_.
 * No chest or hand item is set. The public execute applies the same setup without an event.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.entity.Sukuna3FingersEntity;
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
public class Sukuna3FingersSpawnProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// An entity loaded again from disk keeps the setup it was saved with.
		if (!event.loadedFromDisk())
			execute(event, event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Sukuna3FingersEntity) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21219_();
			// Running these later than m_21219_ keeps that call from clearing them; f_19606_ at
			// amplifier 3 and f_19600_ at amplifier 14 give levels 4 and 15, and the -1 fallback
			// for m_21153_ cannot occur inside the LivingEntity test.
			InfinityjujutsucraftMod.queueServerWork(2, () -> {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3, false, false));
				}
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 14, false, false));
				}
				{
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(entity instanceof LivingEntity _livingEnt ? _livingEnt.m_21233_() : -1);
				}
			});
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// For a player the armour list is set by index, 1 matching LEGS and 0 matching
					// FEET as in the other branch, and m_6596_ is called after each write.
					_player.m_150109_().f_35975_.set(1, new ItemStack(JujutsucraftModItems.UNIFORM_ITADORI_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity)
					_ent.m_8061_(EquipmentSlot.LEGS, new ItemStack(JujutsucraftModItems.UNIFORM_ITADORI_LEGGINGS.get()));
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(JujutsucraftModItems.UNIFORM_GOJO_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity)
					_ent.m_8061_(EquipmentSlot.FEET, new ItemStack(JujutsucraftModItems.UNIFORM_GOJO_BOOTS.get()));
			}
		}
	}
}
