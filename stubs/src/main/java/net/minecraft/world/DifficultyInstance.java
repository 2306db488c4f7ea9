// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty base;

	public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonPhaseFactor) {
		this.base = base;
	}

	public Difficulty m_19048_() {
		return base;
	}
}
