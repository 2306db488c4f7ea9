// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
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

	public int m_129921_() {
		return tickCount;
	}

	public void countTick() {
		tickCount++;
	}
}
