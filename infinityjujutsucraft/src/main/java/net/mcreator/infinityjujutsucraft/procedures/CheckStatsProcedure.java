/*
 * Prints a player's stats as eight chat lines, on the server side only. The values come from a
 * vanilla effect amplifier, the "skill" persistent value, and the jujutsucraft and
 * infinityjujutsucraft player capabilities. Each capability read falls back to a fresh
 * PlayerVariables when the capability is absent.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import java.text.DecimalFormat;

import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class CheckStatsProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_("" + new DecimalFormat("Power Level: #").format((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0))), false);
        // Each line repeats the server-side player check on its own, so a non-player or
        // client-side entity gets none of the eight lines.
        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_("" + new DecimalFormat("Curse Technique ID: #")
                    .format((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique)), false);
        // Each DecimalFormat pattern keeps its label as a literal prefix and prints the number
        // through "#". That rounds half-even, with no digits after the point and no grouping, so a
        // mastery of 12.5 shows as 12, 13.5 as 14, and 1234 stays "1234".
        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_("" + new DecimalFormat("Curse Technique Mastery: #")
                    .format((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber)), false);
        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_("" + new DecimalFormat("Skill ID: #").format(entity.getPersistentData().m_128459_("skill"))), false);
        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_("" + new DecimalFormat("Fame: #")
                    .format((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerFame)), false);
        // The three mastery lines read from the infinityjujutsucraft capability, while technique,
        // fame and level come from the jujutsucraft one.
        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_("" + new DecimalFormat("Simple Domain Mastery: #").format((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).SimpleDomainMastery)), false);
        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_("" + new DecimalFormat("RCT Mastery: #")
                    .format((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).RCTMastery)),
                    false);
        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_("" + new DecimalFormat("Barrier Mastery: #").format((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).BarrierMastery)), false);
        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_("" + new DecimalFormat("Cursed Level: #")
                    .format((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel)), false);
    }
}
