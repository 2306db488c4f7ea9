// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterParticleProvidersEvent extends Event implements IModBusEvent {
	private final Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> spriteSets = new LinkedHashMap<>();

	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		// Only stores the provider here; Forge's event hands it to the particle engine.
		spriteSets.put(type, registration);
	}

	public Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> getSpriteSets() {
		return spriteSets;
	}
}
