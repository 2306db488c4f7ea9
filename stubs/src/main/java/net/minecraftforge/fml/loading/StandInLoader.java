// Stand-in for the host (Forge): not the real class; plain working behaviour for the mod's calls.
package net.minecraftforge.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class StandInLoader {
	private static boolean loaded;
	private static Throwable failure;
	private static GuiGraphics lastFrame = new GuiGraphics();
	private static Object mod;
	private static MinecraftServer server;
	private static ServerLevel level;
	private static ServerPlayer player;
	private static final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
	private static final EntityRenderersEvent.RegisterLayerDefinitions layerDefinitions = new EntityRenderersEvent.RegisterLayerDefinitions();
	private static final RegisterParticleProvidersEvent particleProviders = new RegisterParticleProvidersEvent();
	private static final RegisterKeyMappingsEvent keyMappings = new RegisterKeyMappingsEvent();
	private static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabContents = new LinkedHashMap<>();
	private static final Map<Integer, ItemStack> sentSlots = new HashMap<>();

	public static synchronized void load() {
		if (failure != null)
			throw new IllegalStateException("Loading the mod failed", failure);
		if (loaded)
			return;
		loaded = true;
		try {
			loadMod();
		} catch (RuntimeException | Error e) {
			failure = e;
			throw e;
		}
	}

	private static void loadMod() {
		Path root = modRoot();
		String modId = readModId(root);
		List<Class<?>> classes = scan(root);
		Class<?> modClass = null;
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
				modClass = c;
		if (modClass == null)
			throw new IllegalStateException("No class annotated @Mod(\"" + modId + "\") found under " + root);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		try {
			mod = modClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct mod " + modId, e instanceof InvocationTargetException ite ? ite.getCause() : e);
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			// Only subscribers whose sides include CLIENT are registered, because this acts as a
			// client that also hosts the server, so a subscriber limited to DEDICATED_SERVER is
			// skipped.
			if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId)) || !Arrays.asList(sub.value()).contains(Dist.CLIENT))
				continue;
			sub.bus().bus().get().register(c);
		}
		List<ForgeRegistry<?>> order = new ArrayList<>(ForgeRegistry.getRegistries());
		order.sort((a, b) -> rank(a) - rank(b));
		for (ForgeRegistry<?> registry : order)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(renderers);
		modBus.post(layerDefinitions);
		Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
		layerDefinitions.getLayerDefinitions().forEach((location, layer) -> roots.put(location, layer.get()));
		Minecraft.m_91087_().m_167973_().setRoots(roots);
		modBus.post(particleProviders);
		modBus.post(keyMappings);
		buildTabContents(modBus);
		loadTags(root);
		openWorld();
	}

	private static int rank(ForgeRegistry<?> registry) {
		if (registry == ForgeRegistries.BLOCKS)
			return 0;
		return registry == ForgeRegistries.ITEMS ? 1 : 2;
	}

	@SuppressWarnings("unchecked")
	private static void buildTabContents(IEventBus modBus) {
		Map<ResourceKey<CreativeModeTab>, CreativeModeTab> tabs = new LinkedHashMap<>();
		for (Field f : CreativeModeTabs.class.getDeclaredFields()) {
			if (Modifier.isStatic(f.getModifiers()) && f.getType() == ResourceKey.class) {
				try {
					f.setAccessible(true);
					tabs.put((ResourceKey<CreativeModeTab>) f.get(null), null);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		ForgeRegistry<CreativeModeTab> registry = ForgeRegistry.of(Registries.f_279569_, null);
		for (ResourceLocation id : registry.getKeys())
			tabs.put(ResourceKey.m_135785_(Registries.f_279569_, id), registry.getValue(id));
		for (Map.Entry<ResourceKey<CreativeModeTab>, CreativeModeTab> e : tabs.entrySet()) {
			CreativeModeTab tab = e.getValue();
			if (tab != null)
				tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab, e.getKey());
			modBus.post(event);
			List<ItemStack> contents = new ArrayList<>();
			if (tab != null) {
				tab.m_260957_().addAll(event.getEntries());
				contents.addAll(tab.m_260957_());
			} else {
				contents.addAll(event.getEntries());
			}
			tabContents.put(e.getKey(), contents);
		}
	}

	/** Reads data/<namespace>/tags/blocks|items/<path>.json into the tags of the entries each file lists, as the host's data pack load does. */
	private static void loadTags(Path root) {
		loadTags(root, "blocks", ForgeRegistries.BLOCKS, block -> block.tags);
		loadTags(root, "items", ForgeRegistries.ITEMS, item -> item.tags);
	}

	private static <V> void loadTags(Path root, String folder, IForgeRegistry<V> registry, Function<V, Set<TagKey<V>>> tags) {
		Path data = root.resolve("data");
		PathMatcher inFolder = data.getFileSystem().getPathMatcher("glob:*/tags/" + folder + "/**.json");
		try (Stream<Path> files = Files.walk(data)) {
			for (Path file : (Iterable<Path>) files.filter(p -> inFolder.matches(data.relativize(p)))::iterator) {
				Path path = data.relativize(file);
				String name = path.subpath(3, path.getNameCount()).toString().replace('\\', '/');
				TagKey<V> tag = TagKey.m_203882_(registry.getRegistryKey(), new ResourceLocation(path.getName(0).toString(), name.substring(0, name.length() - ".json".length())));
				String json = Files.readString(file);
				// Every quoted string between the first [ and ] after "values" is taken as an
				// entry id, with no JSON parsing, unlike the game's tag loader.
				Matcher entry = Pattern.compile("\"([^\"]+)\"").matcher(json.substring(json.indexOf('[', json.indexOf("\"values\"")), json.indexOf(']', json.indexOf("\"values\""))));
				while (entry.find())
					tags.apply(registry.getValue(new ResourceLocation(entry.group(1)))).add(tag);
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void openWorld() {
		server = new MinecraftServer();
		level = new ServerLevel(server, Level.f_46428_);
		server.openLevels(modRoot().resolve("data"));
		// There is always one player named Player, with a UUID derived from that name rather than
		// from an account.
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes(StandardCharsets.UTF_8)), "Player");
		player = new ServerPlayer(server, level, profile);
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.setSingleplayerServer(server);
		ClientLevel clientLevel = new ClientLevel(level.m_46472_(), level.m_9598_());
		LocalPlayer clientPlayer = new LocalPlayer(clientLevel, profile);
		minecraft.f_91073_ = clientLevel;
		minecraft.f_91074_ = clientPlayer;
		clientLevel.m_7967_(clientPlayer);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/**
	 * Runs one server tick and then one client tick on the same thread, where the real game runs
	 * the integrated server on its own thread and links the two by packets.
	 */
	public static synchronized void tick() {
		load();
		// This always answers true, so the level tick never stops work early, as the real server
		// does when a tick runs past its time budget.
		BooleanSupplier haveTime = () -> true;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, haveTime, server));
		for (ServerLevel serverLevel : server.m_129785_()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, serverLevel, haveTime));
			List<ServerPlayer> players = new ArrayList<>(serverLevel.m_6907_());
			for (ServerPlayer p : players)
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
			serverLevel.m_8793_(haveTime);
			for (ServerPlayer p : players)
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, serverLevel, haveTime));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, haveTime, server));
		server.countTick();
		Minecraft minecraft = Minecraft.m_91087_();
		syncClient(minecraft);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (minecraft.f_91074_ != null) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, minecraft.f_91074_));
			minecraft.f_91074_.m_8119_();
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, minecraft.f_91074_));
		}
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_86600_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		GuiGraphics frame = new GuiGraphics();
		// Partial tick is always 0, and each tick draws into a new GuiGraphics that later code can
		// read through lastFrame().
		if (!MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(frame, 0.0F)))
			MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(frame, 0.0F));
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_88315_(frame, 0, 0, 0.0F);
		lastFrame = frame;
	}

	/**
	 * Position, selected slot and inventory are copied straight from the server player onto the
	 * client player instead of being sent as packets; a slot is copied only when it differs from
	 * the copy held in sentSlots, and copies are stored so that later changes to the server stack
	 * are still seen.
	 */
	private static void syncClient(Minecraft minecraft) {
		LocalPlayer client = minecraft.f_91074_;
		ServerPlayer source = client == null ? null : server.m_6846_().m_11259_(client.m_20148_());
		if (source == null)
			return;
		if (minecraft.f_91073_.m_46472_() != source.m_9236_().m_46472_()) {
			minecraft.f_91073_.removeEntity(client);
			minecraft.f_91073_ = new ClientLevel(source.m_9236_().m_46472_(), source.m_9236_().m_9598_());
			minecraft.f_91073_.m_7967_(client);
		}
		client.m_6034_(source.m_20185_(), source.m_20186_(), source.m_20189_());
		client.m_150109_().f_35977_ = source.m_150109_().f_35977_;
		for (int i = 0; i < source.m_150109_().m_6643_(); i++) {
			ItemStack stack = source.m_150109_().m_8020_(i);
			ItemStack sent = sentSlots.getOrDefault(i, ItemStack.f_41583_);
			if (!ItemStack.m_150942_(stack, sent) || stack.m_41613_() != sent.m_41613_() || stack.m_41773_() != sent.m_41773_()) {
				sentSlots.put(i, stack.m_41777_());
				client.m_150109_().m_6836_(i, stack.m_41777_());
			}
		}
	}

	public static GuiGraphics lastFrame() {
		return lastFrame;
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	public static Object mod() {
		load();
		return mod;
	}

	public static MinecraftServer server() {
		load();
		return server;
	}

	public static ServerLevel level() {
		load();
		return level;
	}

	public static ServerPlayer player() {
		load();
		return player;
	}

	public static EntityRenderersEvent.RegisterRenderers renderers() {
		load();
		return renderers;
	}

	public static EntityRenderersEvent.RegisterLayerDefinitions layerDefinitions() {
		load();
		return layerDefinitions;
	}

	public static RegisterParticleProvidersEvent particleProviders() {
		load();
		return particleProviders;
	}

	public static RegisterKeyMappingsEvent keyMappings() {
		load();
		return keyMappings;
	}

	public static Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabContents() {
		load();
		return Collections.unmodifiableMap(tabContents);
	}

	private static Path modRoot() {
		try {
			URL url = Thread.currentThread().getContextClassLoader().getResource("META-INF/mods.toml");
			if (url == null)
				throw new IllegalStateException("META-INF/mods.toml is not on the classpath");
			if (url.getProtocol().equals("jar")) {
				String jar = url.toURI().getSchemeSpecificPart();
				FileSystem fs = FileSystems.newFileSystem(Path.of(new URL(jar.substring(0, jar.indexOf("!/"))).toURI()));
				return fs.getPath("/");
			}
			return Path.of(url.toURI()).getParent().getParent();
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Takes the first modId line in a [[mods]] section, between its first and last double quote,
	 * instead of parsing TOML as FML does.
	 */
	private static String readModId(Path root) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(Files.newInputStream(root.resolve("META-INF/mods.toml")), StandardCharsets.UTF_8))) {
			String section = "";
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				line = line.trim();
				if (line.startsWith("["))
					section = line;
				else if (section.equals("[[mods]]") && line.startsWith("modId"))
					return line.substring(line.indexOf('"') + 1, line.lastIndexOf('"'));
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		throw new IllegalStateException("No modId in the [[mods]] section of META-INF/mods.toml");
	}

	/**
	 * Every class file under the root is loaded without being initialized, unlike FML, which reads
	 * annotations from the class files without loading them.
	 */
	private static List<Class<?>> scan(Path root) {
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class")).sorted()::iterator) {
				String name = root.relativize(file).toString().replace('\\', '/');
				name = name.substring(0, name.length() - ".class".length()).replace('/', '.');
				if (!name.endsWith("package-info") && !name.endsWith("module-info"))
					classes.add(Class.forName(name, false, loader));
			}
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return classes;
	}
}
