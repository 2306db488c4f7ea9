// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level.biome;

public class Biome {
	private final float baseTemperature;

	public Biome(float baseTemperature) {
		this.baseTemperature = baseTemperature;
	}

	public float m_47554_() {
		return baseTemperature;
	}
}
