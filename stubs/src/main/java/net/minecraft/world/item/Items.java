// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Items (the game is not on any registry).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties());

	static {
		Item.hostBindBlock(Blocks.f_50016_, f_41852_);
		ForgeRegistries.ITEMS.register(new ResourceLocation("air"), f_41852_);
	}
}
