// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ClientPacketListener {
	private final Minecraft minecraft;

	public ClientPacketListener(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public PlayerInfo m_104949_(UUID uniqueId) {
		MinecraftServer server = minecraft.m_91092_();
		ServerPlayer player = server == null ? null : server.m_6846_().m_11259_(uniqueId);
		return player == null ? null : new PlayerInfo(player.f_8941_.m_9290_());
	}
}
