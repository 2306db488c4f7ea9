// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.network;

import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((s, p) -> p.m_20148_().equals(s.get().m_20148_()), NetworkDirection.PLAY_TO_CLIENT);
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>((s, p) -> p.m_9236_().m_46472_() == s.get(), NetworkDirection.PLAY_TO_CLIENT);
	/**
	 * This stub reaches any player in the entity's dimension other than the entity itself, whereas
	 * Forge sends only to players tracking that entity.
	 */
	public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>((s, p) -> p.m_9236_().m_46472_() == s.get().m_9236_().m_46472_() && !p.m_20148_().equals(s.get().m_20148_()), NetworkDirection.PLAY_TO_CLIENT);
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>((s, p) -> p.m_9236_().m_46472_() == s.get().m_9236_().m_46472_() || p.m_20148_().equals(s.get().m_20148_()), NetworkDirection.PLAY_TO_CLIENT);
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>((s, p) -> true, NetworkDirection.PLAY_TO_CLIENT);
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>((s, p) -> true, NetworkDirection.PLAY_TO_SERVER);
	private final BiFunction<Supplier<T>, Entity, Boolean> receives;
	private final NetworkDirection direction;

	public PacketDistributor(BiFunction<Supplier<T>, Entity, Boolean> receives, NetworkDirection direction) {
		this.receives = receives;
		this.direction = direction;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(p -> receives.apply(input, p), direction);
	}

	public PacketTarget noArg() {
		return new PacketTarget(p -> receives.apply(() -> null, p), direction);
	}

	public static class PacketTarget {
		private final Predicate<Entity> receiver;
		private final NetworkDirection direction;

		public PacketTarget(Predicate<Entity> receiver, NetworkDirection direction) {
			this.receiver = receiver;
			this.direction = direction;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		public boolean reaches(Entity clientPlayer) {
			return clientPlayer != null && receiver.test(clientPlayer);
		}
	}
}
