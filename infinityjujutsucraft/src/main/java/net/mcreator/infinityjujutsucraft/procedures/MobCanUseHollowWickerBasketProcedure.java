/*
 * On every living-entity tick, entities of eight specific jujutsucraft classes that are under
 * NEUTRALIZATION lose SIMPLE_DOMAIN and, on the server, gain HWB_MOB for 20 ticks. Because the
 * effect is re-added on each tick while NEUTRALIZATION lasts, it stays close to full duration.
 * Once NEUTRALIZATION is gone, this procedure stops renewing it. Both the Forge event handler and
 * the public overload lead into one private method, which does not use the event.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.entity.IshigoriRyuEntity;
import net.mcreator.jujutsucraft.entity.KashimoHajimeEntity;
import net.mcreator.jujutsucraft.entity.KenjakuEntity;
import net.mcreator.jujutsucraft.entity.ReggieStarEntity;
import net.mcreator.jujutsucraft.entity.SukunaEntity;
import net.mcreator.jujutsucraft.entity.SukunaFushiguroEntity;
import net.mcreator.jujutsucraft.entity.SukunaPerfectEntity;
import net.mcreator.jujutsucraft.entity.UraumeEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MobCanUseHollowWickerBasketProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Passes the event's own entity and that entity's level; the client-side guards below keep
		// the adding of effects on the server.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it does the same work as the tick path.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * The class checks are separate ifs rather than else-ifs, so an entity that matched more than
	 * one class would run the body once per match, which only repeats the same removal and the
	 * same addition.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof SukunaEntity) {
			// Removing SIMPLE_DOMAIN has no side guard, so it happens on both client and server,
			// while adding HWB_MOB happens on the server only.
			if (entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(JujutsucraftModMobEffects.NEUTRALIZATION.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get());
				// A duration of 20 ticks is one second, and with ambient and visible both false
				// the effect shows no particles.
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(InfinityjujutsucraftModMobEffects.HWB_MOB.get(), 20, 0, false, false));
			}
		}
		// Each block that follows repeats the same two steps for another class, so supporting one
		// more class means adding one more such block.
		if (entity instanceof UraumeEntity) {
			if (entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(JujutsucraftModMobEffects.NEUTRALIZATION.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get());
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(InfinityjujutsucraftModMobEffects.HWB_MOB.get(), 20, 0, false, false));
			}
		}
		if (entity instanceof KashimoHajimeEntity) {
			if (entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21023_(JujutsucraftModMobEffects.NEUTRALIZATION.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get());
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(InfinityjujutsucraftModMobEffects.HWB_MOB.get(), 20, 0, false, false));
			}
		}
		if (entity instanceof IshigoriRyuEntity) {
			if (entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21023_(JujutsucraftModMobEffects.NEUTRALIZATION.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get());
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(InfinityjujutsucraftModMobEffects.HWB_MOB.get(), 20, 0, false, false));
			}
		}
		if (entity instanceof SukunaFushiguroEntity) {
			if (entity instanceof LivingEntity _livEnt40 && _livEnt40.m_21023_(JujutsucraftModMobEffects.NEUTRALIZATION.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get());
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(InfinityjujutsucraftModMobEffects.HWB_MOB.get(), 20, 0, false, false));
			}
		}
		if (entity instanceof SukunaPerfectEntity) {
			if (entity instanceof LivingEntity _livEnt44 && _livEnt44.m_21023_(JujutsucraftModMobEffects.NEUTRALIZATION.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get());
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(InfinityjujutsucraftModMobEffects.HWB_MOB.get(), 20, 0, false, false));
			}
		}
		if (entity instanceof KenjakuEntity) {
			if (entity instanceof LivingEntity _livEnt48 && _livEnt48.m_21023_(JujutsucraftModMobEffects.NEUTRALIZATION.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get());
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(InfinityjujutsucraftModMobEffects.HWB_MOB.get(), 20, 0, false, false));
			}
		}
		if (entity instanceof ReggieStarEntity) {
			if (entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21023_(JujutsucraftModMobEffects.NEUTRALIZATION.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get());
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(InfinityjujutsucraftModMobEffects.HWB_MOB.get(), 20, 0, false, false));
			}
		}
	}
}
