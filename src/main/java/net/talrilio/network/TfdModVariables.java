/*
 * Keeps the mod's variables at three scopes and mirrors them from server to client. WorldVariables
 * is SavedData kept separately for each ServerLevel, MapVariables is SavedData always taken from
 * the level keyed Level.f_46428_, and PlayerVariables lives in a capability attached to each
 * Player that is not a FakePlayer. Each scope turns into a CompoundTag with one key per field;
 * SavedDataSyncMessage and PlayerVariablesSyncMessage carry those tags to the client, which
 * replaces a static clientSide copy or overwrites its local player's capability fields. Login,
 * respawn and dimension change trigger syncs, and Clone copies every player field onto the new
 * entity. The fields are public and writing one sends nothing: syncData or syncPlayerVariables has
 * to follow.
 */
package net.talrilio.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.talrilio.TfdMod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TfdModVariables {
	/**
	 * Registers both sync messages with the mod's channel at common setup; in each, buffer and the
	 * reading constructor must stay mirror images.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		TfdMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		TfdMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registers the PlayerVariables type so that PLAYER_VARIABLES_CAPABILITY can be attached and
	 * looked up.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * The annotation has no bus argument, so these handlers sit on the Forge event bus, where
	 * player events are posted, not on the mod bus used by the outer class.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs only when m_5776_ on the player's level is false; if the capability is absent,
			// orElse gives a fresh PlayerVariables and the sync sends its defaults, e.g. Max_Frost
			// 128.0 and TFDMusic "None".
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		/**
		 * revive is called before the original's capability is read and invalidateCaps only after
		 * the copy, so the original's data is reached between those two calls.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			event.getOriginal().revive();
			// If either lookup fails, orElse gives a new default instance, so the copy goes on
			// without throwing.
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// This list has to cover every PlayerVariables field; a field left out starts at its
			// declared default on the new entity.
			clone.Blessing = original.Blessing;
			clone.Frost = original.Frost;
			clone.Frost_Temperature = original.Frost_Temperature;
			clone.LightSkyriumSpeed = original.LightSkyriumSpeed;
			clone.Max_Frost = original.Max_Frost;
			clone.PigmySlayCount = original.PigmySlayCount;
			clone.TFDMusic = original.TFDMusic;
			clone.TFDMusicLock = original.TFDMusicLock;
			clone.TFDMusicReplace = original.TFDMusicReplace;
			clone.TFDMusicTime = original.TFDMusicTime;
			clone.TFDMusicWait = original.TFDMusicWait;
			clone.TeleportTempo = original.TeleportTempo;
			clone.Xteleport = original.Xteleport;
			clone.YTeleport = original.YTeleport;
			clone.Zteleport = original.Zteleport;
			clone.avariel_necklace = original.avariel_necklace;
			clone.book = original.book;
			clone.frozen_hearth = original.frozen_hearth;
			event.getOriginal().invalidateCaps();
		}

		/**
		 * Sends map data as type 0 and world data as type 1, to the joining player only.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				SavedData mapdata = MapVariables.get(event.getEntity().m_9236_());
				SavedData worlddata = WorldVariables.get(event.getEntity().m_9236_());
				// Each send is skipped when get returned null.
				if (mapdata != null)
					TfdMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(0, mapdata));
				if (worlddata != null)
					TfdMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(1, worlddata));
			}
		}

		/**
		 * Only world data is sent again, since WorldVariables.get resolves against the player's
		 * current level while MapVariables always comes from the same level.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				SavedData worlddata = WorldVariables.get(event.getEntity().m_9236_());
				if (worlddata != null)
					TfdMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(1, worlddata));
			}
		}
	}

	/**
	 * Per-level data: get returns a separate instance for each ServerLevel, saved under DATA_NAME.
	 */
	public static class WorldVariables extends SavedData {
		/**
		 * Name used to store and find this data; changing it means existing saved values are no
		 * longer found and defaults are used.
		 */
		public static final String DATA_NAME = "tfd_worldvars";
		public boolean Perma_Frost_Snowing = false;
		public double PermafrostPrisionY = 0;
		public boolean SkyriumPortalGenerated = false;
		public double SkyriumPortalY = 0;
		public boolean SlayerOfThepIgmyGodSlayer = false;
		public double blizzard_Start = 0;
		public double blizzard_time = 0;

		/**
		 * Used by get when stored data exists: starts from the defaults, then overwrites every
		 * field from the tag.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Key strings must match those written in m_7176_ one for one.
		 */
		public void read(CompoundTag nbt) {
			Perma_Frost_Snowing = nbt.m_128471_("Perma_Frost_Snowing");
			PermafrostPrisionY = nbt.m_128459_("PermafrostPrisionY");
			SkyriumPortalGenerated = nbt.m_128471_("SkyriumPortalGenerated");
			SkyriumPortalY = nbt.m_128459_("SkyriumPortalY");
			SlayerOfThepIgmyGodSlayer = nbt.m_128471_("SlayerOfThepIgmyGodSlayer");
			blizzard_Start = nbt.m_128459_("blizzard_Start");
			blizzard_time = nbt.m_128459_("blizzard_time");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("Perma_Frost_Snowing", Perma_Frost_Snowing);
			nbt.m_128347_("PermafrostPrisionY", PermafrostPrisionY);
			nbt.m_128379_("SkyriumPortalGenerated", SkyriumPortalGenerated);
			nbt.m_128347_("SkyriumPortalY", SkyriumPortalY);
			nbt.m_128379_("SlayerOfThepIgmyGodSlayer", SlayerOfThepIgmyGodSlayer);
			nbt.m_128347_("blizzard_Start", blizzard_Start);
			nbt.m_128347_("blizzard_time", blizzard_time);
			return nbt;
		}

		/**
		 * m_77762_ runs first; the object is then sent as type 1 to the players in this level's
		 * dimension, chosen via m_46472_, and only when m_5776_ is false.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				TfdMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::m_46472_), new SavedDataSyncMessage(1, this));
		}

		/**
		 * Returned by get for any non-server world; the sync handler replaces this object
		 * outright, so a reference taken earlier keeps the old instance.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/**
		 * Server levels get stored data through m_164861_, with load for an existing tag and the
		 * no-arg constructor when none exists.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				return level.m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * One instance for the whole server: get always reads it from the level keyed Level.f_46428_,
	 * whichever world it is given.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "tfd_mapvars";
		public boolean DebugMode = false;
		public boolean Permafrost_temples = false;
		public boolean ice_phoenix_brutally_defeated = false;
		public boolean ice_phoenix_defeated = false;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			DebugMode = nbt.m_128471_("DebugMode");
			Permafrost_temples = nbt.m_128471_("Permafrost_temples");
			ice_phoenix_brutally_defeated = nbt.m_128471_("ice_phoenix_brutally_defeated");
			ice_phoenix_defeated = nbt.m_128471_("ice_phoenix_defeated");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("DebugMode", DebugMode);
			nbt.m_128379_("Permafrost_temples", Permafrost_temples);
			nbt.m_128379_("ice_phoenix_brutally_defeated", ice_phoenix_brutally_defeated);
			nbt.m_128379_("ice_phoenix_defeated", ice_phoenix_defeated);
			return nbt;
		}

		/**
		 * Sent as type 0 to all players, not just one dimension as in WorldVariables.syncData.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				TfdMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		static MapVariables clientSide = new MapVariables();

		/**
		 * Tests for ServerLevelAccessor, a wider check than the ServerLevel test in
		 * WorldVariables.get.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * type 0 stands for MapVariables and any other value for WorldVariables; the reading
	 * constructor and the handler both rely on that mapping.
	 */
	public static class SavedDataSyncMessage {
		private final int type;
		/**
		 * Not final, because the reading constructor leaves it null when no tag is read.
		 */
		private SavedData data;

		/**
		 * Reads the int and then the tag; a null tag leaves data null, and the handler then does
		 * nothing.
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			CompoundTag nbt = buffer.m_130260_();
			if (nbt != null) {
				// For example, type 1 gives a WorldVariables filled from the tag; the instanceof
				// chain picks the matching read.
				this.data = this.type == 0 ? new MapVariables() : new WorldVariables();
				if (this.data instanceof MapVariables mapVariables)
					mapVariables.read(nbt);
				else if (this.data instanceof WorldVariables worldVariables)
					worldVariables.read(nbt);
			}
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		/**
		 * The tag is written only for non-null data, so otherwise the payload is the int alone.
		 */
		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			if (message.data != null)
				buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applies only on the client side; the received object becomes the new clientSide
				// instance instead of being merged into the old one.
				if (!context.getDirection().getReceptionSide().isServer() && message.data != null) {
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				}
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Capability handle taken from a token; every lookup in this class compares against this
	 * instance.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Owns one PlayerVariables per player entity and saves and restores it through serializeNBT
	 * and deserializeNBT.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// FakePlayer instances get no provider, so the capability is absent on them.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("tfd", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The optional always yields this same object, so changes made through the capability are
		 * what serializeNBT saves.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional; side is not used.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Plain mutable fields; the defaults here are what a fallback instance from orElse holds.
	 */
	public static class PlayerVariables {
		public String Blessing = "";
		public double Frost = 0;
		public double Frost_Temperature = 0;
		public boolean LightSkyriumSpeed = false;
		public double Max_Frost = 128.0;
		public double PigmySlayCount = 0;
		public String TFDMusic = "None";
		public boolean TFDMusicLock = false;
		public boolean TFDMusicReplace = false;
		public double TFDMusicTime = 0;
		public double TFDMusicWait = 0;
		public double TeleportTempo = 0;
		public double Xteleport = 0;
		public double YTeleport = 0;
		public double Zteleport = 0;
		public boolean avariel_necklace = false;
		public boolean book = false;
		public boolean frozen_hearth = false;

		/**
		 * Sends only to this one player, and does nothing for an entity that is not a
		 * ServerPlayer.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				TfdMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * One key per field, with the same names readNBT uses; the result is a CompoundTag, which
		 * readNBT and the sync message cast it back to.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128359_("Blessing", Blessing);
			nbt.m_128347_("Frost", Frost);
			nbt.m_128347_("Frost_Temperature", Frost_Temperature);
			nbt.m_128379_("LightSkyriumSpeed", LightSkyriumSpeed);
			nbt.m_128347_("Max_Frost", Max_Frost);
			nbt.m_128347_("PigmySlayCount", PigmySlayCount);
			nbt.m_128359_("TFDMusic", TFDMusic);
			nbt.m_128379_("TFDMusicLock", TFDMusicLock);
			nbt.m_128379_("TFDMusicReplace", TFDMusicReplace);
			nbt.m_128347_("TFDMusicTime", TFDMusicTime);
			nbt.m_128347_("TFDMusicWait", TFDMusicWait);
			nbt.m_128347_("TeleportTempo", TeleportTempo);
			nbt.m_128347_("Xteleport", Xteleport);
			nbt.m_128347_("YTeleport", YTeleport);
			nbt.m_128347_("Zteleport", Zteleport);
			nbt.m_128379_("avariel_necklace", avariel_necklace);
			nbt.m_128379_("book", book);
			nbt.m_128379_("frozen_hearth", frozen_hearth);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// The cast requires a CompoundTag, the shape writeNBT produces.
			CompoundTag nbt = (CompoundTag) Tag;
			Blessing = nbt.m_128461_("Blessing");
			Frost = nbt.m_128459_("Frost");
			Frost_Temperature = nbt.m_128459_("Frost_Temperature");
			LightSkyriumSpeed = nbt.m_128471_("LightSkyriumSpeed");
			Max_Frost = nbt.m_128459_("Max_Frost");
			PigmySlayCount = nbt.m_128459_("PigmySlayCount");
			TFDMusic = nbt.m_128461_("TFDMusic");
			TFDMusicLock = nbt.m_128471_("TFDMusicLock");
			TFDMusicReplace = nbt.m_128471_("TFDMusicReplace");
			TFDMusicTime = nbt.m_128459_("TFDMusicTime");
			TFDMusicWait = nbt.m_128459_("TFDMusicWait");
			TeleportTempo = nbt.m_128459_("TeleportTempo");
			Xteleport = nbt.m_128459_("Xteleport");
			YTeleport = nbt.m_128459_("YTeleport");
			Zteleport = nbt.m_128459_("Zteleport");
			avariel_necklace = nbt.m_128471_("avariel_necklace");
			book = nbt.m_128471_("book");
			frozen_hearth = nbt.m_128471_("frozen_hearth");
		}
	}

	/**
	 * Carries the whole PlayerVariables as one tag; on the client the fields are copied into the
	 * local player's capability.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Builds a new PlayerVariables and fills it from the tag read off the buffer.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Client side only; the target is the player in f_91074_ of the Minecraft
				// instance, not the message's sender.
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					// Copied field by field into the existing capability object, so this list must
					// be kept in step with PlayerVariables, clonePlayer, writeNBT and readNBT.
					variables.Blessing = message.data.Blessing;
					variables.Frost = message.data.Frost;
					variables.Frost_Temperature = message.data.Frost_Temperature;
					variables.LightSkyriumSpeed = message.data.LightSkyriumSpeed;
					variables.Max_Frost = message.data.Max_Frost;
					variables.PigmySlayCount = message.data.PigmySlayCount;
					variables.TFDMusic = message.data.TFDMusic;
					variables.TFDMusicLock = message.data.TFDMusicLock;
					variables.TFDMusicReplace = message.data.TFDMusicReplace;
					variables.TFDMusicTime = message.data.TFDMusicTime;
					variables.TFDMusicWait = message.data.TFDMusicWait;
					variables.TeleportTempo = message.data.TeleportTempo;
					variables.Xteleport = message.data.Xteleport;
					variables.YTeleport = message.data.YTeleport;
					variables.Zteleport = message.data.Zteleport;
					variables.avariel_necklace = message.data.avariel_necklace;
					variables.book = message.data.book;
					variables.frozen_hearth = message.data.frozen_hearth;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
