// Stand-in for Forge 47's net.minecraftforge.registries.ForgeRegistries (Forge is not on any registry).
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ForgeRegistries {
	private static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
	/**
	 * Only these eight registries are made up front; Forge's ForgeRegistries also has FLUIDS,
	 * BLOCK_ENTITY_TYPES and many others.
	 */
	public static final IForgeRegistry<Block> BLOCKS = make("block", "air");
	public static final IForgeRegistry<Item> ITEMS = make("item", "air");
	public static final IForgeRegistry<Attribute> ATTRIBUTES = make("attribute", null);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make("mob_effect", null);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", null);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type", null);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type", "pig");
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = make("menu", null);

	private static <V> ForgeRegistry<V> make(String name, String defaultKey) {
		ForgeRegistry<V> registry = new ForgeRegistry<>(new ResourceLocation(name), defaultKey == null ? null : new ResourceLocation(defaultKey));
		REGISTRIES.put(registry.getRegistryName(), registry);
		return registry;
	}

	@SuppressWarnings("unchecked")
	static synchronized <V> IForgeRegistry<V> hostRegistry(ResourceLocation name) {
		ForgeRegistry<?> registry = REGISTRIES.get(name);
		return (IForgeRegistry<V>) (registry != null ? registry : make(name.toString(), null));
	}

	public static synchronized List<IForgeRegistry<?>> hostRegistries() {
		return new ArrayList<>(REGISTRIES.values());
	}
}
