/*
 * Handles right-clicking the domain expansion scroll. A server player who has not completed the
 * infinityjujutsucraft:domain_expansion advancement is awarded each of its remaining criteria and
 * loses one scroll. A player who has already completed it keeps the scroll, and nothing changes.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModItems;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DomainExpansionScrollRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The whole test is negated, so a player that is not a ServerPlayer also enters this
		// branch. For such a player the award is skipped and only the item removal below can
		// apply.
		if (!(entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel && (_plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:domain_expansion"))).m_8193_()))) {
			if (entity instanceof ServerPlayer _plr1) {
				AdvancementProgress _ap = _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:domain_expansion")));
				if (!_ap.m_8193_()) {
					// Awarding every remaining criterion completes the advancement, however many
					// criteria it has.
					for (String criteria : _ap.m_8219_())
						_plr1.m_8960_().m_135988_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("infinityjujutsucraft:domain_expansion")), criteria);
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(InfinityjujutsucraftModItems.DOMAIN_EXPANSION_SCROLL.get());
				// Removes at most one item of the scroll's type, searching the inventory and the
				// crafting grid. The new stack only supplies the item to compare against.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
	}
}
