// Stand-in for Forge 47's net.minecraftforge.registries.ForgeRegistry (Forge is not on any registry).
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

import javax.annotation.Nullable;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Entries get no numeric ids and the registry never freezes, so adding stays open; Forge's
 * ForgeRegistry assigns int ids and refuses additions once frozen.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceLocation name;
	@Nullable
	private final ResourceLocation defaultKey;
	private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

	ForgeRegistry(ResourceLocation name, @Nullable ResourceLocation defaultKey) {
		this.name = name;
		this.defaultKey = defaultKey;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return name;
	}

	@Override
	public synchronized void register(ResourceLocation key, V value) {
		V old = byKey.get(key);
		if (old == value)
			return;
		if (old != null)
			throw new IllegalStateException("Duplicate registration " + key + " in registry " + name);
		if (byValue.containsKey(value))
			throw new IllegalStateException("Registry " + name + ": " + value + " is already registered as " + byValue.get(value));
		byKey.put(key, value);
		byValue.put(value, key);
	}

	@Override
	public void register(String key, V value) {
		register(new ResourceLocation(key), value);
	}

	@Override
	public synchronized boolean containsKey(ResourceLocation key) {
		return byKey.containsKey(key);
	}

	@Override
	@Nullable
	public synchronized V getValue(ResourceLocation key) {
		V value = byKey.get(key);
		return value != null || defaultKey == null ? value : byKey.get(defaultKey);
	}

	@Override
	@Nullable
	public synchronized ResourceLocation getKey(V value) {
		ResourceLocation key = byValue.get(value);
		return key != null ? key : defaultKey;
	}

	@Override
	public synchronized Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(byKey.keySet()));
	}

	@Override
	public synchronized Collection<V> getValues() {
		return Collections.unmodifiableList(new java.util.ArrayList<>(byKey.values()));
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}

	@Override
	public String toString() {
		return "Registry[" + name + "]";
	}
}
