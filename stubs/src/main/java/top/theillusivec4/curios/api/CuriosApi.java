// Stand-in for Curios' top.theillusivec4.curios.api.CuriosApi (not on any registry the build uses): the curios each entity wears, with equip and unequip calls.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public final class CuriosApi {
	private static final Map<LivingEntity, List<ItemStack>> EQUIPPED = new WeakHashMap<>();
	private static final ICuriosHelper HELPER = (item, entity) -> {
		List<ItemStack> stacks = hostEquipped(entity);
		for (int i = 0; i < stacks.size(); i++)
			if (stacks.get(i).m_41720_() == item)
				return Optional.of(new SlotResult(new SlotContext("curio", entity, i, false, true), stacks.get(i)));
		return Optional.empty();
	};

	public static ICuriosHelper getCuriosHelper() {
		return HELPER;
	}

	public static List<ItemStack> hostEquipped(LivingEntity entity) {
		return EQUIPPED.computeIfAbsent(entity, e -> new ArrayList<>());
	}

	public static void hostEquip(LivingEntity entity, ItemStack stack) {
		List<ItemStack> stacks = hostEquipped(entity);
		stacks.add(stack);
		if (entity.hostMirror instanceof LivingEntity mirror)
			hostEquipped(mirror).add(stack);
		if (stack.m_41720_() instanceof ICurioItem curio)
			curio.onEquip(new SlotContext("curio", entity, stacks.size() - 1, false, true), ItemStack.f_41583_, stack);
	}

	public static boolean hostUnequip(LivingEntity entity, Item item) {
		List<ItemStack> stacks = hostEquipped(entity);
		for (int i = 0; i < stacks.size(); i++) {
			ItemStack stack = stacks.get(i);
			if (stack.m_41720_() == item) {
				stacks.remove(i);
				Entity mirror = entity.hostMirror;
				if (mirror instanceof LivingEntity living)
					hostEquipped(living).remove(stack);
				if (item instanceof ICurioItem curio)
					curio.onUnequip(new SlotContext("curio", entity, i, false, true), ItemStack.f_41583_, stack);
				return true;
			}
		}
		return false;
	}
}
