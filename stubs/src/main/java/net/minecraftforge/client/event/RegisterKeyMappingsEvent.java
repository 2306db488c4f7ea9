// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
	private final List<KeyMapping> keyMappings = new ArrayList<>();

	public void register(KeyMapping key) {
		keyMappings.add(key);
	}

	public List<KeyMapping> getKeyMappings() {
		return keyMappings;
	}
}
