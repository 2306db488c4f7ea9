// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Hands messages to their handlers in-process: deliver encodes into a new buffer, decodes it and
 * calls the handler at once on the caller's thread, while Forge sends them over the connection and
 * runs handlers on the network thread.
 */
public class SimpleChannel {
	private record MessageHandler<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, MessageHandler<?>> types = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		types.put(messageType, new MessageHandler<>(index, encoder, decoder, messageConsumer));
	}

	public <MSG> void sendToServer(MSG message) {
		Minecraft minecraft = Minecraft.m_91087_();
		MinecraftServer server = minecraft.m_91092_();
		ServerPlayer sender = server == null || minecraft.f_91074_ == null ? null : server.m_6846_().m_11259_(minecraft.f_91074_.m_20148_());
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender));
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		if (target.getDirection() == NetworkDirection.PLAY_TO_SERVER)
			sendToServer(message);
		else if (target.reaches(Minecraft.m_91087_().f_91074_))
			deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, NetworkEvent.Context context) {
		MessageHandler<MSG> handler = (MessageHandler<MSG>) types.get(message.getClass());
		if (handler == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		handler.encoder().accept(message, buffer);
		handler.handler().accept(handler.decoder().apply(buffer), () -> context);
	}
}
