/*
 * Fits out each SBEntity when it first enters a world. The join handler skips entities reloaded
 * from disk and passes the rest to the private execute, which the public two-argument overload
 * also reaches. Armour and the main-hand item go on straight away. Two lasting effects and a
 * health refill are queued to run after a delay of 2. Players are written through their armour
 * list by index and other living entities through their equipment slots, so both end up wearing
 * the same three pieces.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.entity.SBEntity;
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
public class EntitySpawnSBProcedure {
    @SubscribeEvent
    public static void onEntitySpawned(EntityJoinLevelEvent event) {
        // An entity loaded again from disk keeps the setup it was saved with.
        if (!event.loadedFromDisk())
            execute(event, event.getLevel(), event.getEntity());
    }

    /**
     * Entry for callers that have no event; the event parameter is never read, so passing null
     * changes nothing.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

  private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
    if (entity == null) return;
    if ((entity instanceof SBEntity)) {
      // Runs at join time, before the queued block below, so nothing it resets can undo the
      // effects that block adds later.
      if (entity instanceof LivingEntity _entity)
        _entity.m_21219_();
      // The lambda captures the entity and runs against that same object once the delay of 2 has
      // passed.
      InfinityjujutsucraftMod.queueServerWork(2, () -> {
        // Effects are only added where the level is not client side; amplifier 3 means level 4,
        // because amplifiers count from zero.
        if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
          _livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3, false, false));
        // Amplifier 19 gives level 20, with no particles or icon because both flags are false.
        if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
          _livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 19, false, false));
        // Set after the effects, so health matches whatever maximum the entity has once they are
        // on.
        if (entity instanceof LivingEntity _livingEntity)
          _livingEntity.m_21153_((float) (entity instanceof LivingEntity _entity ? _entity.m_21233_() : -1));
      });
      {
        Entity _ent = entity;
        if (_ent instanceof Player _player) {
          // Armour index 2 is the chest, matching EquipmentSlot.CHEST in the other branch; index 1
          // is legs and index 0 is feet.
          _player.m_150109_().f_35975_.set(2, new ItemStack(JujutsucraftModItems.CLOTHES_FUSHIGURO_TOJI_CHESTPLATE.get()));
          _player.m_150109_().m_6596_();
        } else {
          if (_ent instanceof LivingEntity _living) {
            _living.m_8061_(EquipmentSlot.CHEST, new ItemStack(JujutsucraftModItems.CLOTHES_FUSHIGURO_TOJI_CHESTPLATE.get()));
          }
        }
      }
      {
        Entity _ent = entity;
        if (_ent instanceof Player _player) {
          _player.m_150109_().f_35975_.set(1, new ItemStack(JujutsucraftModItems.CLOTHES_KASHIMO_HAJIME_LEGGINGS.get()));
          _player.m_150109_().m_6596_();
        } else {
          if (_ent instanceof LivingEntity _living) {
            _living.m_8061_(EquipmentSlot.LEGS, new ItemStack(JujutsucraftModItems.CLOTHES_KASHIMO_HAJIME_LEGGINGS.get()));
          }
        }
      }
      {
        Entity _ent = entity;
        if (_ent instanceof Player _player) {
          _player.m_150109_().f_35975_.set(0, new ItemStack(JujutsucraftModItems.CLOTHES_GETO_BOOTS.get()));
          _player.m_150109_().m_6596_();
        } else {
          if (_ent instanceof LivingEntity _living) {
            _living.m_8061_(EquipmentSlot.FEET, new ItemStack(JujutsucraftModItems.CLOTHES_GETO_BOOTS.get()));
          }
        }
      }
      if (entity instanceof LivingEntity _entity) {
        // A fresh stack of one, so the main hand is replaced outright instead of being merged with
        // what it held.
        ItemStack _setstack = new ItemStack(JujutsucraftModItems.BLACK_ROPE.get()).m_41777_();
        _setstack.m_41764_(1);
        _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
        if (_entity instanceof Player _player)
          _player.m_150109_().m_6596_();
      }
    }
  }
}
