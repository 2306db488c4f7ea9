package net.talrilio;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.StandInLoader;

/** Test support: the mod loaded once through the stand-in loader, and fresh worlds and players for each test. */
public final class TestWorld {
	private static int worlds;

	private TestWorld() {
	}

	/** A new, empty server level of the given dimension, on the loaded server. */
	public static ServerLevel level(ResourceKey<Level> dimension) {
		StandInLoader.load();
		return new ServerLevel(StandInLoader.server(), dimension);
	}

	public static ServerLevel level() {
		return level(Level.f_46428_);
	}

	/** A new player in the level, logged in as the game does. */
	public static ServerPlayer player(ServerLevel level) {
		String name = "Tester" + (++worlds);
		ServerPlayer player = new ServerPlayer(level.m_7654_(), level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** Spawns an entity of the type as the game does (finalizeSpawn runs), at the block position. */
	public static <T extends Entity> T spawn(EntityType<T> type, ServerLevel level, int x, int y, int z) {
		return type.m_262496_(level, new BlockPos(x, y, z), MobSpawnType.MOB_SUMMONED);
	}
}
