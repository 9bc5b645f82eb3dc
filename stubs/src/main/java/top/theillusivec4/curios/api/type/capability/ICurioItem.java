// Stand-in for Curios' top.theillusivec4.curios.api.type.capability.ICurioItem (not on any registry the build uses).
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

/**
 * Only equip and unequip hooks; Curios also has curioTick, canEquip.
 */
public interface ICurioItem {
	default void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
		onEquip(slotContext, stack);
	}

	default void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		onUnequip(slotContext, stack);
	}

	default void onEquip(SlotContext slotContext, ItemStack stack) {
	}

	default void onUnequip(SlotContext slotContext, ItemStack stack) {
	}
}
