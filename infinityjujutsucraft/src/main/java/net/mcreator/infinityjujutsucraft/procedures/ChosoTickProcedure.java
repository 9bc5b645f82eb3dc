/*
 * Runs once per player tick and, while the player's selected curse technique name matches the text
 * built from "skill_blood_shield", draws a ring of blood particles around them, refreshes four mob
 * effects and lowers a value through m_21153_. The Forge tick handler feeds the player's own level
 * and position into the private execute, and the public overload lets other code run the same
 * logic with no event. State lives in the shared player-variables capability and in the entity's
 * active effects, not in this class.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the static handler below on the Forge event bus.
 */
@Mod.EventBusSubscriber
public class ChosoTickProcedure {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Forge fires this event in both the START and END phases, so checking END runs the logic
        // once per tick rather than twice.
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
        }
    }
    /**
     * Passes a null event, which the private overload accepts because it never reads the event.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }
 
    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // An entity without the capability is checked against a new default PlayerVariables
        // instead.
        if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerSelectCurseTechniqueName.equals(Component.m_237115_("skill_blood_shield").getString())) {
            if (world instanceof ServerLevel _level) {
                int particleCount = 50;
                double radius = 6.0;
                // ring of blood particles around the entity, each at a random height
                for (int i = 0; i < particleCount; i++) {
                    // Points sit 360/50 = 7.2 degrees apart on a circle of radius 6: i = 0 gives
                    // offsets (6, 0) and i = 25 gives (-6, 0). The height is drawn from 0 up to,
                    // but not including, 3.
                    double angle = Math.toRadians(i * (360.0 / particleCount));
                    double offsetX = radius * Math.cos(angle);
                    double offsetZ = radius * Math.sin(angle);
                    double offsetY = Math.random() * 3.0;
                    _level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_BLOOD_2.get()), x + offsetX, y + offsetY, z + offsetZ, 1, 0, 0, 0, 0.1);
                }
            }
            // Effects last only 2 ticks and are reapplied every tick, so they end almost at once
            // when the technique is deselected. GUARD is held at amplifier 9, or at its current
            // amplifier when that is higher.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.GUARD.get(), 2, Math.max((entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_((MobEffect) JujutsucraftModMobEffects.GUARD.get())) ? _livEnt11.m_21124_((MobEffect) JujutsucraftModMobEffects.GUARD.get()).m_19564_() : 0, 9), false, false));
            // UNSTABLE and the two cooldown effects below keep whatever amplifier the entity
            // already has, or start at 0 when absent. Only their 2-tick duration is renewed each
            // tick, so their level is held rather than raised.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.UNSTABLE.get(), 2, ((entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_((MobEffect) JujutsucraftModMobEffects.UNSTABLE.get())) ? _livEnt13.m_21124_((MobEffect) JujutsucraftModMobEffects.UNSTABLE.get()).m_19564_() : 0) + 0, false, false));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 2, ((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get())) ? _livEnt15.m_21124_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_() : 0) + 0, false, false));
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_SIMPLE_DOMAIN.get(), 2, ((entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_SIMPLE_DOMAIN.get())) ? _livEnt17.m_21124_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_SIMPLE_DOMAIN.get()).m_19564_() : 0) + 0, false, false));
            // Unlike the effects, this step has no level check. The value passed is m_21223_ minus
            // 0.005 times m_21233_. With both at 20 it passes 19.9, which removes 0.1 per tick, or
            // 2 per second at 20 ticks a second.
            if (entity instanceof LivingEntity _entity)
                _entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt21 ? _livEnt21.m_21233_() : -1) * 0.005));
        }
    }
}
