/*
 * Gives clan-based stat bonuses each time a player respawns. It reads the clan name from this
 * mod's player variables and adds fixed amounts to attribute base values. For the Sukuna and Gojo
 * clans it also raises maximum curse power in the jujutsucraft player variables and syncs that
 * change. The public overload runs the same logic without an event.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FushiguroBuffProcedure {
  @SubscribeEvent
  public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
    // The level comes from the respawned entity itself, because the event is passed along only to
    // match the private signature.
    execute(event, event.getEntity().m_9236_(), event.getEntity());
  }

  public static void execute(LevelAccessor world, Entity entity) {
    execute(null, world, entity);
  }

  private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
    if (entity == null) return;
    // Each check reads the capability again, falling back to a default PlayerVariables when it is
    // absent.
    if ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).PlayerClan.equals("Fushiguro")) {
      ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() + 2);
      ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() + 9);
    }
    // Clan names are exact, case-sensitive matches, and one name can match only one branch, so at
    // most one bonus set applies.
    if ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).PlayerClan.equals("Zenin")) {
      ((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() + 0.033);
    }
    // Either clan name gets the same bonus set.
    if ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).PlayerClan.equals("Sukuna")
        || (entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).PlayerClan.equals("Gojo")) {
      {
        // Adds to the current maximum instead of setting a fixed value; for example, 1000 becomes
        // 1800.
        double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX + 800;
        entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
          capability.PlayerCursePowerMAX = _setval;
          // Syncing after the write sends the new maximum to the player's client.
          capability.syncPlayerVariables(entity);
        });
      }
      ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() + 4);
      ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() + 12);
    }
  }
}
