// Stand-in for Curios' top.theillusivec4.curios.api.SlotResult (not on any registry the build uses).
package top.theillusivec4.curios.api;

import net.minecraft.world.item.ItemStack;

public record SlotResult(SlotContext slotContext, ItemStack stack) {
}
