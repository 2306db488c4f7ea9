// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension, RegistryAccess registryAccess) {
		super(dimension, true, registryAccess);
	}
}
