// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
	public int m_135015_() {
		return id;
	}

	public EntityDataSerializer<T> m_135016_() {
		return serializer;
	}
}
