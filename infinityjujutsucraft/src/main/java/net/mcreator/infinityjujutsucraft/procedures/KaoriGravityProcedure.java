/*
 * At the end of each player tick, swaps the selected technique name between two translated entries
 * for a server player with technique 40 whose extension_ability entry reports m_8193_. While
 * m_6144_ is true, it moves from the attack2 entry to the gravity entry, seeds the skill and
 * COOLDOWN_TICKS persistent values and turns PhysicalAttack off. Once m_6144_ is false, it
 * switches back and turns PhysicalAttack on. The selected name itself records which side is
 * active, so each swap fires once per change rather than every tick.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.network.chat.Component;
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
public class KaoriGravityProcedure {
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
		// The ServerPlayer test comes first, so client-side and non-player entities never change
		// anything.
		if (entity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel
				&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:extension_ability"))).m_8193_()
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 40) {
			if (entity.m_6144_()) {
				// Switching in requires that m_21023_ does not report COOLDOWN_TIME and that the
				// selected name equals the resolved attack2 string. Any other selection is left
				// alone, so this branch never overwrites a different technique.
				if (!(entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
						&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName
								.equals((Component.m_237115_("jujutsu.technique.attack2")).getString())) {
					{
						String _setval = (Component.m_237115_("skill_gravity")).getString();
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerSelectCurseTechniqueName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Stores 160 and 100 as doubles via m_128347_ under the skill and
						// COOLDOWN_TICKS keys of the entity's persistent data.
						final String _tagName = "skill";
						final double _tagValue = 160;
						entity.getPersistentData().m_128347_(_tagName, _tagValue);
					}
					{
						final String _tagName = "COOLDOWN_TICKS";
						final double _tagValue = 100;
						entity.getPersistentData().m_128347_(_tagName, _tagValue);
					}
					{
						boolean _setval = false;
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PhysicalAttack = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// Only a gravity selection is reverted, so clearing m_6144_ while any other
				// technique is selected changes nothing.
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName
						.equals((Component.m_237115_("skill_gravity")).getString())) {
					{
						String _setval = (Component.m_237115_("jujutsu.technique.attack2")).getString();
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerSelectCurseTechniqueName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = true;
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
