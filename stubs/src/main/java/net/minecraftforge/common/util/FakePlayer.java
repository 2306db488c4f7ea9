// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, GameProfile name) {
		super(level.m_7654_(), level, name);
		level.m_7654_().m_6846_().m_11314_().remove(this);
		level.removeEntity(this);
	}
}
