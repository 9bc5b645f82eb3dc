// Stand-in for Curios' top.theillusivec4.curios.api.CuriosApi (not on any registry the build uses): the curios each entity wears, with equip and unequip calls.
// An item is equipped only into a slot that a data/<ns>/curios/entities file gives the entity's type and whose item tag data/curios/tags/items/<slot>.json lists it.
package top.theillusivec4.curios.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.server.HostResources;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public final class CuriosApi {
	private static final Map<LivingEntity, List<ItemStack>> EQUIPPED = new WeakHashMap<>();
	private static Map<String, String> data;
	/**
	 * Each match reports slot identifier "curio" and the index in one flat list of everything
	 * worn; Curios reports the actual slot type and that slot's own index.
	 */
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

	public static boolean hostEquip(LivingEntity entity, ItemStack stack) {
		String slot = hostSlot(entity, stack.m_41720_());
		if (slot == null)
			return false;
		List<ItemStack> stacks = hostEquipped(entity);
		stacks.add(stack);
		if (entity.hostMirror instanceof LivingEntity mirror)
			hostEquipped(mirror).add(stack);
		if (stack.m_41720_() instanceof ICurioItem curio)
			curio.onEquip(new SlotContext(slot, entity, stacks.size() - 1, false, true), ItemStack.f_41583_, stack);
		return true;
	}

	private static synchronized String hostSlot(LivingEntity entity, Item item) {
		if (data == null)
			data = HostResources.find("data", ".json");
		String type = String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()));
		String id = String.valueOf(ForgeRegistries.ITEMS.getKey(item));
		for (Map.Entry<String, String> file : data.entrySet()) {
			String[] parts = file.getKey().split("/", 5);
			if (parts.length < 5 || !parts[2].equals("curios") || !parts[3].equals("entities"))
				continue;
			JsonObject entities = JsonParser.parseString(file.getValue()).getAsJsonObject();
			if (!lists(entities, "entities", type) || !entities.has("slots"))
				continue;
			for (var slot : entities.getAsJsonArray("slots")) {
				String tag = data.get("data/curios/tags/items/" + slot.getAsString() + ".json");
				if (tag != null && lists(JsonParser.parseString(tag).getAsJsonObject(), "values", id))
					return slot.getAsString();
			}
		}
		return null;
	}

	private static boolean lists(JsonObject json, String key, String id) {
		JsonArray array = json.getAsJsonArray(key);
		return array != null && array.asList().stream().anyMatch(e -> e.getAsString().equals(id));
	}

	public static boolean hostUnequip(LivingEntity entity, Item item) {
		List<ItemStack> stacks = hostEquipped(entity);
		for (int i = 0; i < stacks.size(); i++) {
			ItemStack stack = stacks.get(i);
			if (stack.m_41720_() == item) {
				stacks.remove(i);
				if (entity.hostMirror instanceof LivingEntity mirror)
					hostEquipped(mirror).remove(stack);
				if (item instanceof ICurioItem curio)
					curio.onUnequip(new SlotContext("curio", entity, i, false, true), ItemStack.f_41583_, stack);
				return true;
			}
		}
		return false;
	}
}
