// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();
	private final StructureTemplateManager structureTemplateManager = new StructureTemplateManager();
	private int tickCount;

	public void addLevel(ServerLevel level) {
		levels.put(level.m_46472_(), level);
	}

	/** Opens a level for each dimension the data declares, data/<namespace>/dimension/<path>.json giving <namespace>:<path>. */
	public void openLevels(Path data) {
		try (Stream<Path> files = Files.walk(data)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				Path relative = data.relativize(file);
				if (relative.getNameCount() > 2 && relative.getName(1).toString().equals("dimension") && file.toString().endsWith(".json")) {
					String path = relative.subpath(2, relative.getNameCount()).toString().replace('\\', '/');
					new ServerLevel(this, ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(relative.getName(0).toString(), path.substring(0, path.length() - ".json".length()))));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public Iterable<ServerLevel> m_129785_() {
		return levels.values();
	}

	public RegistryAccess m_206579_() {
		return registryAccess;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public Commands m_129892_() {
		return commands;
	}

	public StructureTemplateManager structureTemplateManager() {
		return structureTemplateManager;
	}

	/**
	 * The count moves only through countTick, not through a running server loop as in Minecraft.
	 */
	public int m_129921_() {
		return tickCount;
	}

	public void countTick() {
		tickCount++;
	}
}
