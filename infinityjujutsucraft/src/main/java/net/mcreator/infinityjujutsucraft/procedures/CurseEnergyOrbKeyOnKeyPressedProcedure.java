/*
 * Turns stored curse power into an orb item on a key press. When m_6144_ is false, it trades 500
 * PlayerCursePower for one CURSE_ENERGY_ORB. When it is true, a ServerPlayer whose progress for
 * the reverse_cursed_technique_1 id reports m_8193_ true trades 800 for one
 * REVERSE_CURSE_ENERGY_ORB.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModItems;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class CurseEnergyOrbKeyOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_6144_()) {
			// The power is read, reduced and written back, then syncPlayerVariables pushes the new
			// value. For example, 1200 becomes 700, while 499 changes nothing and gives no orb.
			if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower >= 500) {
				{
					double _setval = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower - 500;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePower = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The deduction has already happened by this point, so an entity that is not a
				// Player loses the power without getting an item. giveItemToPlayer drops in the
				// world whatever does not fit in the inventory.
				if (entity instanceof Player _player) {
					ItemStack _stktoadd = (new ItemStack((ItemLike) (InfinityjujutsucraftModItems.CURSE_ENERGY_ORB.get()))).m_41777_();
					_stktoadd.m_41764_((int) (1));
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
			}
		} else {
			if (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.m_9236_() instanceof ServerLevel) {
				// Both the progress check and the 800 threshold must hold. For example, 1000 power
				// leaves 200, while 799 leaves the value unchanged and gives nothing.
				if (_serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:reverse_cursed_technique_1"))).m_8193_() == true && entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower >= 800) {
					{
						double _setval = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower - 800;
						entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerCursePower = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player) {
						ItemStack _stktoadd = (new ItemStack((ItemLike) (InfinityjujutsucraftModItems.REVERSE_CURSE_ENERGY_ORB.get()))).m_41777_();
						_stktoadd.m_41764_((int) (1));
						ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
					}
				}
			}
		}
	}
}
