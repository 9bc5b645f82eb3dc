/*
 * Handles a right-click with the curse technique orb, using the stack the code reads from the
 * living entity. Without sneaking it loads the orb effect, and while sneaking it saves the
 * player's current technique number onto the orb.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModItems;
import net.mcreator.infinityjujutsucraft.init.InfinityjujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CurseTechniqueOrbRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity yields the empty stack, which never matches the orb, so nothing
		// happens.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == InfinityjujutsucraftModItems.CURSE_TECHNIQUE_ORB.get()) {
			if (!entity.m_6144_()) {
				// An active ORB_TECHNIQUE effect is not refreshed. While it runs, a plain click
				// does nothing and shows no message.
				if (!(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(InfinityjujutsucraftModMobEffects.ORB_TECHNIQUE.get()))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(InfinityjujutsucraftModMobEffects.ORB_TECHNIQUE.get(), 6000, 0, false, false));
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Technique Load"), (false));
				}
			} else {
				(entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21206_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("Technique", (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique);
				// The tag write above has no side check, unlike the messages. The number stored
				// under Technique is PlayerCurseTechnique, read from a fresh PlayerVariables if
				// the capability is absent.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Technique Save"), (false));
			}
		}
	}
}
