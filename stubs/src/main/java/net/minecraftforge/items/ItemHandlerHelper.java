// Stand-in for Forge 47's net.minecraftforge.items.ItemHandlerHelper (Forge is not on any registry).
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (stack.m_41619_() || player.m_9236_().m_5776_())
			return;
		player.m_150109_().m_36054_(stack);
	}
}
