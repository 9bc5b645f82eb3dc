/*
 * Copies the entity's stored technique numbers into the jujutsucraft player capability and then
 * uses up one curse technique orb. The doubles under the persistent data keys Technique and
 * Technique2 become PlayerCurseTechnique and PlayerCurseTechnique2, each synced as it is set.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModItems;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class OrbExpProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// A missing key reads as 0.
			final double _setval = entity.getPersistentData().m_128459_("Technique");
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCurseTechnique = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = entity.getPersistentData().m_128459_("Technique2");
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCurseTechnique2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack((InfinityjujutsucraftModItems.CURSE_TECHNIQUE_ORB.get()));
				// Removes at most one item matching the orb by item type alone, and the search
				// also covers the player's crafting grid.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
	}
}
