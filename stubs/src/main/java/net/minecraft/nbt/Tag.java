// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
