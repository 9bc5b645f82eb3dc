/*
 * Defines a Curios accessory item that runs one procedure when it is equipped into a Curios slot
 * and another when it is removed. Each procedure receives only the wearing entity, taken from the
 * slot context.
 */
package net.mcreator.infinityjujutsucraft.item;

import net.mcreator.infinityjujutsucraft.procedures.ItadoriArmsBIUeProcedure;
import net.mcreator.infinityjujutsucraft.procedures.ItadoriArmsBaubleIsEquippedProcedure;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ItadoriArmsItem extends Item implements ICurioItem {
	public ItadoriArmsItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
		ItadoriArmsBaubleIsEquippedProcedure.execute(slotContext.entity());
	}

	/**
	 * The previous, new and current stacks are not consulted here. The procedures see only the
	 * entity from slotContext.
	 */
	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		ItadoriArmsBIUeProcedure.execute(slotContext.entity());
	}
}
