/*
 * Uses up a maximum scroll to grant the maximum_technique advancement. If a server player has not
 * completed that advancement, every remaining criterion is awarded and then one matching scroll is
 * removed from the player's inventory; a player who already has the advancement keeps the scroll.
 * For an entity that is not a server player, the completion test yields false, so the scroll
 * removal still runs.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MaximumScrollRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!((entity instanceof ServerPlayer _plr2 && _plr2.m_9236_() instanceof ServerLevel ? _plr2.m_8960_().m_135996_(_plr2.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:maximum_technique"))).m_8193_() : false))) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:maximum_technique"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_()) {
						_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(InfinityjujutsucraftModItems.MAXIMUM_SCROLL.get());
				// The count argument 1 removes at most one item of the scroll's type, and the
				// inventory menu's crafting slots are searched as well.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
	}
}
