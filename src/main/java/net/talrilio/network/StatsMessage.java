/*
 * Asks the server to open a StatsGuiMenu for the sending player, at the player's own position
 * rather than a position sent by the client. The message is two ints, type then pressedms, written
 * by buffer and read in the same order by the buffer constructor. registerMessage hands them and
 * handler to TfdMod.addNetworkMessage at common setup, and handler queues pressAction with the
 * sender.
 */
package net.talrilio.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;
import net.talrilio.TfdMod;
import net.talrilio.world.inventory.StatsGuiMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class StatsMessage {
	/**
	 * type selects the action; only 0 does anything in pressAction.
	 */
	private final int type, pressedms;

	/**
	 * Argument order is type first, then pressedms, the same order used on the wire.
	 */
	public StatsMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type and then pressedms, mirroring buffer.
	 */
	public StatsMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	/**
	 * Eight bytes: two ints and nothing else.
	 */
	public static void buffer(StatsMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(StatsMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is looked up inside the queued task and passed straight to pressAction.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Unlike the button messages, this makes no level check on a position; the position comes from
	 * the player itself.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// A non-zero type, or an entity that is not a ServerPlayer, does nothing.
		if (type == 0 && entity instanceof ServerPlayer _ent) {
			// Built from the player's three coordinate getters, so the menu is tied to where the
			// player stands when the task runs.
			BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("StatsGui");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The menu gets a fresh buffer that holds only that position.
					return new StatsGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}

	/**
	 * Registration on the mod bus during common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		TfdMod.addNetworkMessage(StatsMessage.class, StatsMessage::buffer, StatsMessage::new, StatsMessage::handler);
	}
}
