// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		private final NetworkDirection networkDirection;
		private final ServerPlayer sender;
		private boolean packetHandled;

		public Context(NetworkDirection networkDirection, ServerPlayer sender) {
			this.networkDirection = networkDirection;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return networkDirection;
		}

		public ServerPlayer getSender() {
			return sender;
		}

		/**
		 * Runs the work at once on any thread; Forge queues it for the main thread when called
		 * from another thread.
		 */
		public CompletableFuture<Void> enqueueWork(Runnable runnable) {
			runnable.run();
			return CompletableFuture.completedFuture(null);
		}

		public void setPacketHandled(boolean packetHandled) {
			this.packetHandled = packetHandled;
		}

		public boolean getPacketHandled() {
			return packetHandled;
		}
	}
}
