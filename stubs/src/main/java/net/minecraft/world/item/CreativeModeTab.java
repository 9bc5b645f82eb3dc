// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.CreativeModeTab (the game is not on any registry).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	public interface Output {
		void m_246326_(ItemLike item);
	}
}
