/*
 * Equips each newly spawned SuguruGetoEntity. Effects present at join are cleared through
 * m_21219_, the chest, leg and foot armour and a PLAYFUL_CLOUD in the main hand are set at once,
 * and a task queued through queueServerWork with delay 2 later adds two unending effects and calls
 * m_21153_ with m_21233_. The public execute runs the same setup without an event.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.entity.SuguruGetoEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.minecraft.world.InteractionHand;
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
public class SuguruGetoSpawnProcedure {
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
		if (entity instanceof SuguruGetoEntity) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21219_();
			// Delay 2 makes these steps run later than the m_21219_ call above, so that call
			// cannot remove the effects added here; amplifiers 3 and 16 give levels 4 and 17.
			InfinityjujutsucraftMod.queueServerWork(2, () -> {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3, false, false));
				}
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 16, false, false));
				}
				{
					// Inside the LivingEntity test the -1 fallback can never be chosen, so the
					// argument is always m_21233_.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(entity instanceof LivingEntity _livingEnt ? _livingEnt.m_21233_() : -1);
				}
			});
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// A player's armour list is written directly, index 2 matching the CHEST slot
					// used for other living entities, then m_6596_ is called on the inventory;
					// indexes 1 and 0 below pair with LEGS and FEET the same way.
					_player.m_150109_().f_35975_.set(2, new ItemStack(JujutsucraftModItems.UNIFORM_NORMAL_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity)
					_ent.m_8061_(EquipmentSlot.CHEST, new ItemStack(JujutsucraftModItems.UNIFORM_NORMAL_CHESTPLATE.get()));
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(JujutsucraftModItems.CLOTHES_GETO_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity)
					_ent.m_8061_(EquipmentSlot.LEGS, new ItemStack(JujutsucraftModItems.CLOTHES_GETO_LEGGINGS.get()));
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(JujutsucraftModItems.CLOTHES_GETO_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity)
					_ent.m_8061_(EquipmentSlot.FEET, new ItemStack(JujutsucraftModItems.CLOTHES_GETO_BOOTS.get()));
			}
			if (entity instanceof LivingEntity _entity) {
				// The stack is built, copied with m_41777_ and given a count of 1 before m_21008_
				// places it in MAIN_HAND.
				ItemStack _setstack = new ItemStack(JujutsucraftModItems.PLAYFUL_CLOUD.get()).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
