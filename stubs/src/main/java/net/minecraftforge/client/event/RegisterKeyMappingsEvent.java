// Stand-in for Forge 47's net.minecraftforge.client.event.RegisterKeyMappingsEvent (Forge is not on any registry).
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	public void register(KeyMapping key) {
		KeyMapping.hostRegister(key);
	}
}
