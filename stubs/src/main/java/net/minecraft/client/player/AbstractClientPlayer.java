// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(ClientLevel level, GameProfile gameProfile) {
		super(level, new BlockPos(0, 0, 0), 0.0F, gameProfile);
	}
}
