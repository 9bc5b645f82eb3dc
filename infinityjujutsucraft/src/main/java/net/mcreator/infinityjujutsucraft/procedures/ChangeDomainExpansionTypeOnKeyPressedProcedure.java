/*
 * Cycles a player's domain expansion type through a fixed ring each time execute is called:
 * Standart, then AntiOpenBarrier, then Large, then OpenBarrier, then back to Standart, and any
 * other stored value resets to Standart. Each step writes the type name, the Domain flag and the
 * Barierlessdomain number into the player's capability, syncing after every single write. Each
 * step also sets DomainExpansionRadius in the world-level JujutsucraftModVariables.MapVariables
 * and syncs that through syncData. The switch only happens on the server, when the
 * JJKT_PROGRESSION game rule is on and the player has completed the
 * infinityjujutsucraft:domain_expansion advancement; otherwise nothing changes.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModGameRules;
import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ChangeDomainExpansionTypeOnKeyPressedProcedure {

    /**
     * Returns at once for a null entity, because every later step reads or writes the entity's
     * capability.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // All three conditions must hold. The ServerPlayer pattern also limits the cycle to the
        // server side, since only a server player carries the advancement data read next.
        if (world.m_6106_().m_5470_().m_46207_(InfinityjujutsucraftModGameRules.JJKT_PROGRESSION) && entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel) {
            // Looks up the advancement by id through the player's server; the progress read from
            // it decides whether the player may switch at all.
            Advancement _adv = _plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:domain_expansion"));
            AdvancementProgress _ap = _plr.m_8960_().m_135996_(_adv);
            // Only a completed advancement unlocks the switch; with partial or no progress the key
            // press does nothing.
            if (_ap.m_8193_()) {
                // Reads the current type from the capability and falls back to a fresh
                // PlayerVariables when the capability is absent. The same read is repeated for
                // each else-if, and the order of the branches fixes the ring, so a new type needs
                // both its own branch and a write in the step that leads into it.
                if (((InfinityjujutsucraftModVariables.PlayerVariables) entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).DomainType.equals("Standart")) {
                    {
                        // Standart steps to AntiOpenBarrier, setting radius 8, Domain false and
                        // Barierlessdomain 1.
                        String _setval = ("AntiOpenBarrier");
                        entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.DomainType = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    // Client-side entities are skipped. The true argument shows the text in the
                    // action bar rather than in chat.
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("Domain Type: Anti Open"), true);
                    // The radius lives in world-level data, not in the player's capability, so it
                    // is written and synced separately from the player fields.
                    JujutsucraftModVariables.MapVariables.get(world).DomainExpansionRadius = 8;
                    JujutsucraftModVariables.MapVariables.get(world).syncData(world);
                    {
                        // Each field write goes through ifPresent and syncs on its own. A missing
                        // capability therefore skips the write, while the radius still changes.
                        boolean _setval = false;
                        entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Domain = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        double _setval = 1;
                        entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Barierlessdomain = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                } else if (((InfinityjujutsucraftModVariables.PlayerVariables) entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).DomainType.equals("AntiOpenBarrier")) {
                    // AntiOpenBarrier steps to Large, setting radius 44, Domain false and
                    // Barierlessdomain 0.
                    JujutsucraftModVariables.MapVariables.get(world).DomainExpansionRadius = 44;
                    JujutsucraftModVariables.MapVariables.get(world).syncData(world);
                    {
                        boolean _setval = false;
                        entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Domain = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        String _setval = ("Large");
                        entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.DomainType = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("Domain Type: Large"), true);
                    {
                        double _setval = 0;
                        entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Barierlessdomain = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                } else if (((InfinityjujutsucraftModVariables.PlayerVariables) entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).DomainType.equals("Large")) {
                    // Large steps to OpenBarrier, setting radius 80 and Barierlessdomain 2. This
                    // is the only step that sets Domain to true.
                    JujutsucraftModVariables.MapVariables.get(world).DomainExpansionRadius = 80;
                    JujutsucraftModVariables.MapVariables.get(world).syncData(world);
                    {
                        boolean _setval = true;
                        entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Domain = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        String _setval = ("OpenBarrier");
                        entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.DomainType = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("Domain Type: Open Barrier"), true);
                    {
                        double _setval = 2;
                        entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Barierlessdomain = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                } else if (((InfinityjujutsucraftModVariables.PlayerVariables) entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).DomainType.equals("OpenBarrier")) {
                    // OpenBarrier closes the ring back to Standart, setting radius 22, Domain
                    // false and Barierlessdomain 0.
                    JujutsucraftModVariables.MapVariables.get(world).DomainExpansionRadius = 22;
                    JujutsucraftModVariables.MapVariables.get(world).syncData(world);
                    {
                        boolean _setval = false;
                        entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Domain = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        String _setval = ("Standart");
                        entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.DomainType = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("Domain Type: Standart"), true);
                    {
                        double _setval = 0;
                        entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Barierlessdomain = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                } else {
                    // Any other stored type gets the same values as the OpenBarrier step. An
                    // unknown value thus lands on Standart, and the next press continues the ring
                    // from there.
                    JujutsucraftModVariables.MapVariables.get(world).DomainExpansionRadius = 22;
                    JujutsucraftModVariables.MapVariables.get(world).syncData(world);
                    {
                        boolean _setval = false;
                        entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Domain = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    {
                        String _setval = ("Standart");
                        entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.DomainType = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("Domain Type: Standart"), true);
                    {
                        double _setval = 0;
                        entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.Barierlessdomain = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                }
            }
        }
    }
}
