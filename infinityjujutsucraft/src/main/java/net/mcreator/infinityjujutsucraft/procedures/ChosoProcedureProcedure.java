/*
 * On every server player tick, swaps a player's selected technique between the choso2 technique
 * and a blood shield skill, depending on sneaking. It only acts for players who completed
 * infinityjujutsucraft:extension_ability and whose PlayerCurseTechnique is 10. Sneaking switches
 * choso2 to the shield, clearing "skill" and "COOLDOWN_TICKS" and turning PhysicalAttack off;
 * releasing sneak switches back and turns PhysicalAttack on. Names are compared as the translated
 * strings of the two keys, so the stored selection must equal those exact strings.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChosoProcedureProcedure {

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so the check happens once per tick rather than once for each
		// phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event. It passes null, and the private overload never
	 * reads the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Client-side players fail this pattern, so the swap and its capability syncs only run on
		// the server.
		if (entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:extension_ability"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			// Both the completed advancement and technique id 10 are required. With any other
			// technique the selection stays untouched, even if it holds one of the two names.
			if (_ap.m_8193_() && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 10) {
				// Because this runs every tick, the branch acts as a hold: the shield stays
				// selected while sneaking and reverts on the first tick that sneaking stops.
				if (entity.m_6144_()) {
					// The COOLDOWN_TIME check only guards entering the shield; switching back to
					// choso2 has no such check.
					if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()) : false)
							&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName
									.equals(Component.m_237115_("jujutsu.technique.choso2").getString())) {
						{
							String _setval = (Component.m_237115_("skill_blood_shield").getString());
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerSelectCurseTechniqueName = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Zeroes "skill" and "COOLDOWN_TICKS" as doubles when the shield is
						// chosen, before PhysicalAttack is cleared.
						entity.getPersistentData().m_128347_("skill", 0);
						entity.getPersistentData().m_128347_("COOLDOWN_TICKS", 0);
						{
							boolean _setval = (false);
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PhysicalAttack = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					// Only the blood shield name is switched back; any other selection is left as
					// it is while not sneaking.
					if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName
							.equals(Component.m_237115_("skill_blood_shield").getString())) {
						{
							String _setval = (Component.m_237115_("jujutsu.technique.choso2").getString());
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerSelectCurseTechniqueName = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = (true);
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PhysicalAttack = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
