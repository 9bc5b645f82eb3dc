// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Inventory (the game is not on any registry).
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class Inventory implements Container {
	/**
	 * These lists accept null, unlike the game's non-null lists.
	 */
	public final List<ItemStack> f_35974_ = emptySlots(36);
	public final List<ItemStack> f_35975_ = emptySlots(4);
	public final List<ItemStack> f_35976_ = emptySlots(1);
	private final List<List<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	private static List<ItemStack> emptySlots(int size) {
		ItemStack[] stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.f_41583_);
		return Arrays.asList(stacks);
	}

	public ItemStack m_36056_() {
		return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		int before = stack.m_41613_();
		int[] order = new int[37];
		order[0] = f_35977_;
		order[1] = 40;
		for (int i = 0, n = 2; i < 36; i++)
			if (i != f_35977_)
				order[n++] = i;
		for (int slot : order) {
			ItemStack existing = m_8020_(slot);
			if (!existing.m_41619_() && existing.m_41720_() == stack.m_41720_() && Objects.equals(existing.m_41783_(), stack.m_41783_())) {
				int moved = Math.min(stack.m_41613_(), existing.m_41741_() - existing.m_41613_());
				if (moved > 0) {
					existing.m_41769_(moved);
					stack.m_41774_(moved);
				}
			}
		}
		for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				int moved = Math.min(stack.m_41613_(), stack.m_41741_());
				ItemStack placed = stack.m_41777_();
				placed.m_41764_(moved);
				f_35974_.set(i, placed);
				stack.m_41774_(moved);
			}
		}
		m_6596_();
		// For a creative player the game also empties a stack that no longer fits and returns
		// true; here it stays.
		return stack.m_41613_() < before;
	}

	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		int found = clearOrCount(this, predicate, maxCount);
		if (maxCount <= 0 || found < maxCount)
			found += clearOrCount(craftSlots, predicate, maxCount <= 0 ? maxCount : maxCount - found);
		// The game also counts or clears the stack carried in the player's open menu; this stub
		// skips it.
		return found;
	}

	private static int clearOrCount(Container container, Predicate<ItemStack> predicate, int maxCount) {
		int found = 0;
		for (int slot = 0; slot < container.m_6643_(); slot++) {
			ItemStack stack = container.m_8020_(slot);
			if (stack.m_41619_() || !predicate.test(stack))
				continue;
			if (maxCount == 0) {
				found += stack.m_41613_();
				continue;
			}
			int taken = maxCount < 0 ? stack.m_41613_() : Math.min(maxCount - found, stack.m_41613_());
			if (taken <= 0)
				break;
			stack.m_41774_(taken);
			found += taken;
			if (stack.m_41619_())
				container.m_6836_(slot, ItemStack.f_41583_);
			container.m_6596_();
		}
		return found;
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		for (List<ItemStack> list : compartments) {
			if (slot < list.size())
				return list.get(slot);
			slot -= list.size();
		}
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		for (List<ItemStack> list : compartments) {
			if (slot < list.size()) {
				list.set(slot, stack);
				return;
			}
			slot -= list.size();
		}
	}

	/**
	 * Empty here; the game counts each change.
	 */
	@Override
	public void m_6596_() {
	}
}
