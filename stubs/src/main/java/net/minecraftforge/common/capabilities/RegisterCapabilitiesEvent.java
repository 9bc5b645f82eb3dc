// Stand-in for Forge 47's net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent (Forge is not on any registry).
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
		CapabilityManager.INSTANCE.get(type.getName().replace('$', '.'), true);
	}
}
