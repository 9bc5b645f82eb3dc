/*
 * Hides an entity's worn armor by saving it into the mod's player capability and then clearing the
 * slots. The four worn stacks are read and stored at once, each store followed by a sync, and two
 * server ticks later every armor slot is replaced with an air stack. InvisibleArmorExpProcedure
 * writes the saved stacks back, so a save has to come before a restore; a second call after the
 * clearing has run saves the air stacks over the earlier ones.
 */
package net.mcreator.infinityjujutsucraft.procedures;

import net.mcreator.infinityjujutsucraft.InfinityjujutsucraftMod;
import net.mcreator.infinityjujutsucraft.network.InfinityjujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class InvisibleArmorTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Entities that are not living have no equipment, so the empty stack is stored for them.
		ItemStack _setstack = (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
		// Without the capability the ifPresent body is skipped and nothing is saved, yet the slots
		// are still cleared two ticks later.
		entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ArmorHelmetSave = _setstack;
			capability.syncPlayerVariables(entity);
		});
		ItemStack _setstack2 = (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
		entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ArmorChestSave = _setstack2;
			capability.syncPlayerVariables(entity);
		});
		ItemStack _setstack3 = (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
		entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ArmorLegginsSave = _setstack3;
			capability.syncPlayerVariables(entity);
		});
		ItemStack _setstack4 = (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
		entity.getCapability(InfinityjujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ArmorBootsSave = _setstack4;
			capability.syncPlayerVariables(entity);
		});
		// The clearing waits 2 ticks, after the four saves above; the lambda keeps the entity for
		// that delayed run.
		InfinityjujutsucraftMod.queueServerWork(2, () -> {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.m_150109_().f_35975_.set(0, new ItemStack(Blocks.f_50016_));
				else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.FEET, new ItemStack(Blocks.f_50016_));
			}
			// Each slot write is followed by marking the player inventory changed.
			if (entity instanceof Player _player)
				_player.m_150109_().m_6596_();
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
				else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
			}
			if (entity instanceof Player _player)
				_player.m_150109_().m_6596_();
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
				else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
			}
			if (entity instanceof Player _player)
				_player.m_150109_().m_6596_();
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.m_150109_().f_35975_.set(3, new ItemStack(Blocks.f_50016_));
				else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50016_));
			}
			if (entity instanceof Player _player)
				_player.m_150109_().m_6596_();
		});
	}
}
