/*
 * Dresses each TsukumoYukiCurseEntity when it first joins a world, skipping entities reloaded from
 * disk. It uses the same pattern as the SB spawn handlers: a join-time call on the living entity,
 * then queued effects and a health refill after a delay of 2. It puts on a uniform chest, legs and
 * boots and gives no held item.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.entity.TsukumoYukiCurseEntity;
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
public class EntitySpawnYukiProcedure {
  @SubscribeEvent
  public static void onEntitySpawned(EntityJoinLevelEvent event) {
    // An entity loaded again from disk keeps the setup it was saved with.
    if (!event.loadedFromDisk())
      execute(event, event.getLevel(), event.getEntity());
  }

  /**
   * Lets other code run the setup directly; the null event is ignored.
   */
  public static void execute(LevelAccessor world, Entity entity) {
    execute(null, world, entity);
  }

  private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
    if (entity == null) return;
    // Any other entity type falls through untouched, so this listener does nothing for the rest of
    // the world's spawns.
    if ((entity instanceof TsukumoYukiCurseEntity)) {
      if (entity instanceof LivingEntity _entity)
        _entity.m_21219_();
      // Queued so the effects are added after the join-time call above rather than being reset by
      // it.
      InfinityjujutsucraftMod.queueServerWork(2, () -> {
        if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
          _livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, -1, 3, false, false));
        if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
          _livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, -1, 12, false, false));
        // Runs after both effects, so health is filled to the maximum that holds once they apply.
        if (entity instanceof LivingEntity _livingEntity)
          _livingEntity.m_21153_((float) (entity instanceof LivingEntity _entity ? _entity.m_21233_() : -1));
      });
      {
        Entity _ent = entity;
        if (_ent instanceof Player _player) {
          // Player armour index 2 is the chest, matching EquipmentSlot.CHEST in the branch for
          // other living entities.
          _player.m_150109_().f_35975_.set(2, new ItemStack(JujutsucraftModItems.UNIFORM_NORMAL_CHESTPLATE.get()));
          _player.m_150109_().m_6596_();
        } else {
          if (_ent instanceof LivingEntity _living) {
            _living.m_8061_(EquipmentSlot.CHEST, new ItemStack(JujutsucraftModItems.UNIFORM_NORMAL_CHESTPLATE.get()));
          }
        }
      }
      {
        Entity _ent = entity;
        if (_ent instanceof Player _player) {
          _player.m_150109_().f_35975_.set(1, new ItemStack(JujutsucraftModItems.UNIFORM_NORMAL_LEGGINGS.get()));
          _player.m_150109_().m_6596_();
        } else {
          if (_ent instanceof LivingEntity _living) {
            _living.m_8061_(EquipmentSlot.LEGS, new ItemStack(JujutsucraftModItems.UNIFORM_NORMAL_LEGGINGS.get()));
          }
        }
      }
      {
        Entity _ent = entity;
        if (_ent instanceof Player _player) {
          // Index 0 is the feet slot; here the boots come from a different set than the chest and
          // legs.
          _player.m_150109_().f_35975_.set(0, new ItemStack(JujutsucraftModItems.UNIFORM_GOJO_BOOTS.get()));
          _player.m_150109_().m_6596_();
        } else {
          if (_ent instanceof LivingEntity _living) {
            _living.m_8061_(EquipmentSlot.FEET, new ItemStack(JujutsucraftModItems.UNIFORM_GOJO_BOOTS.get()));
          }
        }
      }
    }
  }
}
