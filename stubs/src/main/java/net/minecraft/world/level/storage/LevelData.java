// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;

public class LevelData {
	public boolean raining;
	public boolean thundering;
	public long gameTime;
	public long dayTime;
	public Difficulty difficulty = Difficulty.EASY;

	public boolean m_6534_() {
		return raining;
	}

	public boolean m_6533_() {
		return thundering;
	}

	public long m_6793_() {
		return gameTime;
	}

	public long m_6792_() {
		return dayTime;
	}

	public Difficulty m_5472_() {
		return difficulty;
	}
}
