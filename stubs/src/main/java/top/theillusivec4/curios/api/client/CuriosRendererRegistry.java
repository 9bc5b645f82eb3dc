// Stand-in for Curios' top.theillusivec4.curios.api.client.CuriosRendererRegistry (not on any registry the build uses).
package top.theillusivec4.curios.api.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;

public class CuriosRendererRegistry {
	private static final Map<Item, Supplier<ICurioRenderer>> SUPPLIERS = new HashMap<>();
	private static final Map<Item, ICurioRenderer> RENDERERS = new HashMap<>();

	public static void register(Item item, Supplier<ICurioRenderer> renderer) {
		SUPPLIERS.put(item, renderer);
		RENDERERS.remove(item);
	}

	public static Optional<ICurioRenderer> getRenderer(Item item) {
		Supplier<ICurioRenderer> supplier = SUPPLIERS.get(item);
		// Builds the renderer from its supplier at first lookup and caches it; Curios builds all
		// renderers in one client load step, and lookups find only those.
		return supplier == null ? Optional.empty() : Optional.of(RENDERERS.computeIfAbsent(item, i -> supplier.get()));
	}

	public static List<String> hostRender(LivingEntity entity) {
		List<String> lines = new ArrayList<>();
		List<ItemStack> stacks = CuriosApi.hostEquipped(entity);
		for (int i = 0; i < stacks.size(); i++) {
			ItemStack stack = stacks.get(i);
			Optional<ICurioRenderer> renderer = getRenderer(stack.m_41720_());
			if (renderer.isEmpty()) {
				lines.add("curio " + i + ": no renderer");
				continue;
			}
			MultiBufferSource.HostRecorder buffer = new MultiBufferSource.HostRecorder();
			renderer.get().render(stack, new SlotContext("curio", entity, i, false, true), new PoseStack(), null, buffer, 15728880, 0, 0, 0, 0, 0, 0);
			int slot = i;
			buffer.vertices.forEach((type, vertices) -> lines.add("curio " + slot + ": " + renderer.get().getClass().getSimpleName() + " drew " + vertices.size() + " vertices (" + vertices.size() / 4 + " quads) with " + type));
		}
		return lines;
	}
}
