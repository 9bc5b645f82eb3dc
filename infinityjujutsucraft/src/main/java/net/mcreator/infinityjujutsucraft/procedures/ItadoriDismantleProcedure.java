/*
 * On each player tick, swaps techniques by sneaking for players who wear the Itadori Arms curio
 * and have curse technique 21. Three pairs are handled in order: attack1 with the Choso copy, then
 * attack3 with Cleave and attack2 with the Dismantle copy, the last two only for a server player
 * who has completed the infinityjujutsucraft:enchained advancement. Sneaking with a base name
 * selected and no COOLDOWN_TIME effect swaps the name in the jujutsucraft capability, stores a
 * skill id and cooldown in persistent data and clears PhysicalAttack. Releasing sneak with the
 * swapped name selected restores the base name and sets PhysicalAttack.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.advancements.Advancement;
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

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber
public class ItadoriDismantleProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only END-phase ticks are handled, so the logic runs once per player per tick. There is
		// no side check here, so both client and server player ticks reach execute.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry without an event; the event argument is never read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The curio lookup needs a LivingEntity, so any other entity skips every swap.
		if (entity instanceof LivingEntity _livEnt ? CuriosApi.getCuriosHelper().findEquippedCurio(InfinityjujutsucraftModItems.ITADORI_ARMS.get(), _livEnt).isPresent() : false) {
			// Technique 21 is read from the jujutsucraft capability, not from this mod's own
			// variables.
			if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 21)) {
				// Sneaking swaps the selected technique for its copied variant and fires it; otherwise the selection is restored
				if (entity.m_6144_()) {
					// The swap needs both the absence of COOLDOWN_TIME and an exact match on the
					// attack1 string. After the swap the name no longer matches, so it fires once
					// per sneak and does not repeat every tick.
					if ((!(entity instanceof LivingEntity _ent && _ent.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())))
							&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName.equals((Component.m_237115_("jujutsu.technique.attack1")).getString())) {
						{
							final String _setval = (Component.m_237115_("skill_copy_choso")).getString();
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerSelectCurseTechniqueName = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Writes skill id 1007 and a 100-tick cooldown as persistent data entries;
						// nothing in this file reads them back.
						entity.getPersistentData().m_128347_("skill", 1007);
						entity.getPersistentData().m_128347_("COOLDOWN_TICKS", 100);
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PhysicalAttack = false;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName.equals((Component.m_237115_("skill_copy_choso")).getString())) {
					{
						// When not sneaking, only a selection still showing the Choso copy is
						// restored to attack1, so a player who never swapped is left untouched.
						final String _setval = (Component.m_237115_("jujutsu.technique.attack1")).getString();
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerSelectCurseTechniqueName = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Sets PhysicalAttack back to true, undoing the false written when the swap
					// fired.
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PhysicalAttack = true;
						capability.syncPlayerVariables(entity);
					});
				}
				// Cleave and Dismantle are only available once the "enchained" advancement is done
				if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.m_9236_() instanceof ServerLevel) {
					// Advancement progress is read only for a ServerPlayer in a ServerLevel, so on
					// any other side only the attack1 pair above is handled.
					Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:enchained"));
					// _done is that advancement's completion flag; nothing below runs until it is
					// true.
					boolean _done = _serverPlayer.m_8960_().m_135996_(_adv).m_8193_();
					if (_done) {
						if (entity.m_6144_()) {
							if ((!(entity instanceof LivingEntity _ent && _ent.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())))
									&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName
											.equals((Component.m_237115_("jujutsu.technique.attack3")).getString())) {
								{
									final String _setval = (Component.m_237115_("skill_cleave")).getString();
									entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.PlayerSelectCurseTechniqueName = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Cleave writes skill id 106 with a 50-tick cooldown, half the
								// Choso copy's 100.
								entity.getPersistentData().m_128347_("skill", 106);
								entity.getPersistentData().m_128347_("COOLDOWN_TICKS", 50);
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PhysicalAttack = false;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName
								.equals((Component.m_237115_("skill_cleave")).getString())) {
							{
								// Releasing sneak returns a Cleave selection to attack3.
								final String _setval = (Component.m_237115_("jujutsu.technique.attack3")).getString();
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerSelectCurseTechniqueName = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PhysicalAttack = true;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity.m_6144_()) {
							// Same pattern for attack2. Each sneak branch needs a different
							// starting name and replaces it, so at most one swap fires per tick.
							if ((!(entity instanceof LivingEntity _ent && _ent.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())))
									&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName
											.equals((Component.m_237115_("jujutsu.technique.attack2")).getString())) {
								{
									final String _setval = (Component.m_237115_("skill_copy_dismantle")).getString();
									entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.PlayerSelectCurseTechniqueName = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// The Dismantle copy uses skill id 105 and the same 50-tick
								// cooldown as Cleave.
								entity.getPersistentData().m_128347_("skill", 105);
								entity.getPersistentData().m_128347_("COOLDOWN_TICKS", 50);
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PhysicalAttack = false;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName
								.equals((Component.m_237115_("skill_copy_dismantle")).getString())) {
							{
								// Restores attack2 once sneak is released while the Dismantle copy
								// is selected.
								final String _setval = (Component.m_237115_("jujutsu.technique.attack2")).getString();
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerSelectCurseTechniqueName = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PhysicalAttack = true;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
