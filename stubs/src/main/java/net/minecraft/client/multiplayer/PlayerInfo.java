// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private final GameType gameMode;

	public PlayerInfo(GameType gameMode) {
		this.gameMode = gameMode;
	}

	public GameType m_105325_() {
		return gameMode;
	}
}
