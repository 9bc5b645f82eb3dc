/*
 * Puts back the four armor pieces saved in the mod's player capability, undoing the clearing done
 * by InvisibleArmorTickProcedure. Players get the stacks written straight into their armor list at
 * indexes 0 to 3, and other living entities get them through their equipment slots. It only reads
 * the saved fields and never resets them, so whatever was saved last is what returns, and a later
 * call restores the same stacks again.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class InvisibleArmorExpProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			// Index 0 of the player's armor list is the boots slot, matching the FEET branch
			// below. If the capability is absent, each slot takes the field of a fresh
			// PlayerVariables instead. Entities that are neither players nor living are left
			// untouched.
			if (_ent instanceof Player _player)
				_player.m_150109_().f_35975_.set(0, (entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).ArmorBootsSave);
			else if (_ent instanceof LivingEntity _living)
				_living.m_8061_(EquipmentSlot.FEET, (entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).ArmorBootsSave);
		}
		// The player's inventory is marked changed after every slot write; non-players skip this.
		if (entity instanceof Player _player)
			_player.m_150109_().m_6596_();
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player)
				_player.m_150109_().f_35975_.set(1, (entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).ArmorLegginsSave);
			else if (_ent instanceof LivingEntity _living)
				_living.m_8061_(EquipmentSlot.LEGS, (entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).ArmorLegginsSave);
		}
		if (entity instanceof Player _player)
			_player.m_150109_().m_6596_();
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player)
				_player.m_150109_().f_35975_.set(2, (entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).ArmorChestSave);
			else if (_ent instanceof LivingEntity _living)
				_living.m_8061_(EquipmentSlot.CHEST, (entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).ArmorChestSave);
		}
		if (entity instanceof Player _player)
			_player.m_150109_().m_6596_();
		{
			Entity _ent = entity;
			// Index 3 is the helmet slot, the last of the four writes.
			if (_ent instanceof Player _player)
				_player.m_150109_().f_35975_.set(3, (entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).ArmorHelmetSave);
			else if (_ent instanceof LivingEntity _living)
				_living.m_8061_(EquipmentSlot.HEAD, (entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new InfinityjujutsucraftModVariables.PlayerVariables())).ArmorHelmetSave);
		}
		if (entity instanceof Player _player)
			_player.m_150109_().m_6596_();
	}
}
