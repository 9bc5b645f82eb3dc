// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.crafting.Ingredient (the game is not on any registry).
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

import java.util.List;
import java.util.function.Predicate;

public class Ingredient implements Predicate<ItemStack> {
	private final List<ItemStack> items;

	private Ingredient(List<ItemStack> items) {
		this.items = items;
	}

	public static Ingredient m_151265_() {
		return new Ingredient(List.of());
	}

	@Override
	public boolean test(ItemStack stack) {
		return stack != null && items.stream().anyMatch(s -> s.m_41720_() == stack.m_41720_());
	}
}
