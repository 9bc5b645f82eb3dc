/*
 * Starts cursed energy regeneration for a living entity on the server, unless it currently has the
 * UNSTABLE or COOLDOWN_TIME effect. In that case a player gets a "Cant use this now" chat message
 * instead.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ChargeCurseEnergyOnKeyPressedProcedure {

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // UNSTABLE is tested before COOLDOWN_TIME. Both give the same message, so the order only
        // decides which effect lookup runs first.
        if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.UNSTABLE.get()) : false) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("Cant use this now"), false);
        } else if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()) : false) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("Cant use this now"), false);
        } else if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance((MobEffect) InfinityjujutsucraftModMobEffects.CURSE_ENERGY_REGEN.get(), -1, 0, false, false));
    }
}
