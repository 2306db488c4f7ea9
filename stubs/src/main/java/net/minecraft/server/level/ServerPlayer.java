// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	private final MinecraftServer server;
	public final ServerPlayerGameMode f_8941_;
	public ServerGamePacketListenerImpl f_8906_;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, BlockPos.f_121853_, 0.0F, profile);
		this.server = server;
		this.f_8941_ = new ServerPlayerGameMode(this);
		this.f_8906_ = new ServerGamePacketListenerImpl(server, this);
		server.m_6846_().m_11314_().add(this);
		level.m_7967_(this);
	}

	@Override
	public MinecraftServer m_20194_() {
		return server;
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	/**
	 * Only inventory and health carry over, and only when keepEverything is true; the real class
	 * also copies experience, food and more, and keeps the inventory under the keepInventory rule
	 * too.
	 */
	public void m_9015_(ServerPlayer old, boolean keepEverything) {
		if (keepEverything) {
			for (int i = 0; i < m_150109_().m_6643_(); i++)
				m_150109_().m_6836_(i, old.m_150109_().m_8020_(i));
			m_21153_(old.m_21223_());
		}
		m_143403_(old.f_8941_.m_9290_());
		getPersistentData().m_128365_("PlayerPersisted", old.getPersistentData().m_128469_("PlayerPersisted"));
	}

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		ServerLevel from = m_284548_();
		if (level != from) {
			from.removeEntity(this);
			level.m_7967_(this);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.m_46472_(), level.m_46472_()));
		}
		m_7678_(x, y, z, yRot, xRot);
	}

	/** A player is not copied: it moves itself to the destination, at its own place. */
	@Override
	public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
		m_8999_(destination, m_20185_(), m_20186_(), m_20189_(), m_146908_(), m_146909_());
		return this;
	}

	public boolean m_143403_(GameType gameType) {
		return f_8941_.m_143473_(gameType);
	}

	@Override
	public boolean m_5833_() {
		return f_8941_.m_9290_() == GameType.SPECTATOR;
	}

	@Override
	public boolean m_7500_() {
		return f_8941_.m_9290_() == GameType.CREATIVE;
	}
}
