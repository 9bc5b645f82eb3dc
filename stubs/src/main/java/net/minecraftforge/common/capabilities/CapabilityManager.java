// Stand-in for Forge 47's net.minecraftforge.common.capabilities.CapabilityManager (Forge is not on any registry).
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public enum CapabilityManager {
	INSTANCE;

	private final Map<String, Capability<?>> providers = new HashMap<>();

	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return INSTANCE.get(type.getType(), false);
	}

	/**
	 * The registering flag is ignored, whereas the game uses it to mark the capability registered.
	 */
	@SuppressWarnings("unchecked")
	synchronized <T> Capability<T> get(String realName, boolean registering) {
		return (Capability<T>) providers.computeIfAbsent(realName, Capability::new);
	}
}
