/*
 * Fits out each SBWeakEntity when it first enters a world, following the same steps as the
 * SBEntity setup but with a lighter load. Entities reloaded from disk are skipped, and the public
 * overload lets other code run the same setup without an event. Armour and scissors are applied at
 * once. The two effects and the health refill wait for a delay of 2, so they land after the
 * join-time call on the living entity.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.entity.SBWeakEntity;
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
public class EntitySpawnSBWEAKProcedure {
  @SubscribeEvent
  public static void onEntitySpawned(EntityJoinLevelEvent event) {
    // An entity loaded again from disk keeps the setup it was saved with.
    if (!event.loadedFromDisk())
      execute(event, event.getLevel(), event.getEntity());
  }

  /**
   * Passes a null event, which the private method never reads.
   */
  public static void execute(LevelAccessor world, Entity entity) {
    execute(null, world, entity);
  }

  private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
    if (entity == null) return;
    if ((entity instanceof SBWeakEntity)) {
      if (entity instanceof LivingEntity _entity)
        _entity.m_21219_();
      // Deferred work; both effect calls check for a server-side level, and the health refill runs
      // last inside the same lambda.
      InfinityjujutsucraftMod.queueServerWork(2, () -> {
        if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
          _livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3, false, false));
        if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
          _livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 9, false, false));
        // Health is set to the current maximum; for example, a maximum of 40 leaves the entity at
        // 40 even if it spawned hurt.
        if (entity instanceof LivingEntity _livingEntity)
          _livingEntity.m_21153_((float) (entity instanceof LivingEntity _entity ? _entity.m_21233_() : -1));
      });
      {
        Entity _ent = entity;
        if (_ent instanceof Player _player) {
          // Index 2 in the player armour list is the chest, which mirrors EquipmentSlot.CHEST for
          // non-player entities below.
          _player.m_150109_().f_35975_.set(2, new ItemStack(JujutsucraftModItems.CLOTHES_ZENIN_CHESTPLATE.get()));
          _player.m_150109_().m_6596_();
        } else {
          if (_ent instanceof LivingEntity _living) {
            _living.m_8061_(EquipmentSlot.CHEST, new ItemStack(JujutsucraftModItems.CLOTHES_ZENIN_CHESTPLATE.get()));
          }
        }
      }
      {
        Entity _ent = entity;
        if (_ent instanceof Player _player) {
          // Index 1 is the legs slot, paired with EquipmentSlot.LEGS in the else branch.
          _player.m_150109_().f_35975_.set(1, new ItemStack(JujutsucraftModItems.CLOTHES_FUSHIGURO_TOJI_LEGGINGS.get()));
          _player.m_150109_().m_6596_();
        } else {
          if (_ent instanceof LivingEntity _living) {
            _living.m_8061_(EquipmentSlot.LEGS, new ItemStack(JujutsucraftModItems.CLOTHES_FUSHIGURO_TOJI_LEGGINGS.get()));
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
        // The new single-item stack replaces the main hand; players also get an inventory change
        // notice after the write.
        ItemStack _setstack = new ItemStack(JujutsucraftModItems.SCISSORS.get()).m_41777_();
        _setstack.m_41764_(1);
        _entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
        if (_entity instanceof Player _player)
          _player.m_150109_().m_6596_();
      }
    }
  }
}
