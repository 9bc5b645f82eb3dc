/*
 * Toggles the AutoSD flag in the mod's player-variables capability on a key press, for server-side
 * players who have completed advanced_simple_domain; other players and players without it are
 * ignored. Each change is synced through syncPlayerVariables and announced with an on/off message.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.KeySimpleDomainOnKeyReleasedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class AutoSDProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _plr) {
			if (_plr.m_9236_() instanceof ServerLevel) {
				if (_plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:advanced_simple_domain"))).m_8193_()) {
					// The else branch rereads the flag instead of being a plain else, but it
					// covers the same cases: a true flag is switched off and a false one is
					// switched on. If the capability is missing, the writes do nothing.
					if ((entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).AutoSD) {
						{
							boolean _setval = false;
							entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.AutoSD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Auto Simple Domain: Off"), true);
						// Switching off also runs the jujutsucraft simple domain key-release
						// procedure, as if the key had been released; switching on does not call
						// it.
						KeySimpleDomainOnKeyReleasedProcedure.execute(entity);
					} else if (!(entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).AutoSD) {
						{
							boolean _setval = true;
							entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.AutoSD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Auto Simple Domain: On"), true);
					}
				}
			}
		}
	}
}
