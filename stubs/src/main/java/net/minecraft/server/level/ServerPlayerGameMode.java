// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	protected final ServerPlayer f_9245_;
	private GameType gameModeForPlayer = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.f_9245_ = player;
	}

	public GameType m_9290_() {
		return gameModeForPlayer;
	}

	public boolean m_143473_(GameType gameType) {
		if (gameType == gameModeForPlayer)
			return false;
		gameModeForPlayer = gameType;
		f_9245_.m_150110_().f_35936_ = gameType == GameType.CREATIVE || gameType == GameType.SPECTATOR;
		f_9245_.m_150110_().f_35937_ = gameType == GameType.CREATIVE;
		f_9245_.m_150110_().f_35934_ = f_9245_.m_150110_().f_35936_;
		if (!f_9245_.m_150110_().f_35936_)
			f_9245_.m_150110_().f_35935_ = false;
		return true;
	}
}
