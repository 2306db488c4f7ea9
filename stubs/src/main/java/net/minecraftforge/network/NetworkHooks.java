// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	private static int containerCounter;

	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		return new PlayMessages.SpawnEntity(entity);
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier) {
		openScreen(player, containerSupplier, buf -> {
		});
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		openScreen(player, containerSupplier, buf -> buf.m_130064_(pos));
	}

	/**
	 * Unlike Forge, which sends an open-screen packet with the extra data, rejects extra data that
	 * is too large or empty, and posts a container-open event, this builds the client screen
	 * directly when the local client is this player.
	 */
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.m_9236_().m_5776_())
			return;
		ByteBuf extraData = Unpooled.buffer();
		extraDataWriter.accept(new FriendlyByteBuf(extraData));
		if (player.f_36096_ != player.f_36095_) {
			player.f_36096_.m_6877_(player);
			player.f_36096_ = player.f_36095_;
		}
		int openContainerId = containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = containerSupplier.m_7208_(openContainerId, player.m_150109_(), player);
		if (menu == null)
			return;
		player.f_36096_ = menu;
		Minecraft minecraft = Minecraft.m_91087_();
		LocalPlayer client = minecraft.f_91074_;
		if (client != null && client.m_20148_().equals(player.m_20148_()))
			openClientScreen(minecraft, client, menu.m_6772_(), openContainerId, containerSupplier.m_5446_(), extraData);
	}

	private static <T extends AbstractContainerMenu> void openClientScreen(Minecraft minecraft, LocalPlayer client, MenuType<T> type, int windowId, Component title, ByteBuf extraData) {
		MenuScreens.getScreenFactory(type, minecraft, windowId, title).ifPresent(factory -> {
			T menu = type.create(windowId, client.m_150109_(), new FriendlyByteBuf(extraData.copy()));
			client.f_36096_ = menu;
			minecraft.m_91152_(factory.m_96214_(menu, client.m_150109_(), title));
		});
	}
}
