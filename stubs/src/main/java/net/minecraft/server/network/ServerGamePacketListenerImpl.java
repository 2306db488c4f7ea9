// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.server.network;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final MinecraftServer server;
	public ServerPlayer f_9743_;

	public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
		this.server = server;
		this.f_9743_ = player;
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		f_9743_.m_7678_(x, y, z, yRot, xRot);
	}
}
