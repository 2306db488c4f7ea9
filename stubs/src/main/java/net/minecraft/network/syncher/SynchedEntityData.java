// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> ENTITY_ID_POOL = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> itemsById = new HashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	/**
	 * Minecraft throws once an id passes 254; this stub has no limit.
	 */
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
		synchronized (ENTITY_ID_POOL) {
			int id = 0;
			for (Class<?> c = clazz; c != null; c = c.getSuperclass())
				if (ENTITY_ID_POOL.containsKey(c)) {
					id = ENTITY_ID_POOL.get(c) + 1;
					break;
				}
			ENTITY_ID_POOL.put(clazz, id);
			return new EntityDataAccessor<>(id, serializer);
		}
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (itemsById.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + "!");
		itemsById.put(key.m_135015_(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!itemsById.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Unknown data id " + key.m_135015_() + " for " + entity);
		return (T) itemsById.get(key.m_135015_());
	}

	/**
	 * Minecraft also marks a changed value dirty for syncing; this stub only stores it.
	 */
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		m_135370_(key);
		itemsById.put(key.m_135015_(), value);
	}
}
