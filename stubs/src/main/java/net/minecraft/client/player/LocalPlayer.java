// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, GameProfile gameProfile) {
		super(level, gameProfile);
	}

	@Override
	public void m_6915_() {
		// Closes the menu directly on the integrated server's player, instead of sending a close
		// packet as Minecraft does.
		MinecraftServer server = Minecraft.m_91087_().m_91092_();
		ServerPlayer serverPlayer = server == null ? null : server.m_6846_().m_11259_(m_20148_());
		if (serverPlayer != null && serverPlayer.f_36096_ != serverPlayer.f_36095_) {
			serverPlayer.f_36096_.m_6877_(serverPlayer);
			serverPlayer.f_36096_ = serverPlayer.f_36095_;
		}
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}
}
