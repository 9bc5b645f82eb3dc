/*
 * At the end of each player tick, while the player has SUKUNA_EFFECT, advances a staged quest
 * counter, FugaQuest in this mod's player variables. Stages 0 to 2 each wait for m_8193_ on
 * entries named by resource ids, then write the next stage and sync it. The else-if chain reads
 * the counter afresh and moves at most one stage per tick. Any value other than 0, 1 or 2 leaves
 * the counter untouched.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KaminoFugaQuestProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Without SUKUNA_EFFECT nothing advances, even if every required entry is already done.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get())) {
			if ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).FugaQuest == 0) {
				// Only a ServerPlayer in a ServerLevel can pass, so any other entity stays at
				// stage 0. Example: at stage 0 with maximum_technique done, the counter becomes 1
				// on this tick, and the stage 1 check runs on the next tick at the earliest.
				if (entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:maximum_technique"))).m_8193_()) {
					{
						double _setval = 1.0;
						entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FugaQuest = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).FugaQuest == 1) {
				// Stage 1 needs both domain_expansion and reverse_curse_technique_master; _player2
				// is the same entity matched a second time.
				if (entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:domain_expansion"))).m_8193_()
						&& entity instanceof ServerPlayer _player2 && _player2.m_9236_() instanceof ServerLevel
						&& _player2.m_8960_().m_135996_(_player2.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:reverse_curse_technique_master"))).m_8193_()) {
					{
						double _setval = 2.0;
						entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FugaQuest = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).FugaQuest == 2) {
				// Stage 3 is the last value written here; once it is reached, no branch matches
				// again.
				if (entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
						&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:enchained"))).m_8193_()) {
					{
						double _setval = 3.0;
						entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.FugaQuest = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
