// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final O owner;
	private final Map<String, Property<?>> propertiesByName = new LinkedHashMap<>();
	private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
	private final Factory<O, S> factory;

	protected StateDefinition(O owner, List<Property<?>> properties, Factory<O, S> factory) {
		this.owner = owner;
		this.factory = factory;
		for (Property<?> p : properties)
			propertiesByName.put(p.m_61708_(), p);
	}

	public Collection<Property<?>> m_61092_() {
		return propertiesByName.values();
	}

	public Property<?> m_61081_(String name) {
		return propertiesByName.get(name);
	}

	public S m_61090_() {
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (Property<?> p : propertiesByName.values())
			values.put(p, p.m_6908_().iterator().next());
		return state(values);
	}

	public S state(Map<Property<?>, Comparable<?>> values) {
		// States are built lazily per distinct value map, whereas the host builds every value
		// combination when the definition is made.
		return states.computeIfAbsent(Map.copyOf(values), v -> factory.create(owner, v));
	}

	@FunctionalInterface
	public interface Factory<O, S> {
		S create(O owner, Map<Property<?>, Comparable<?>> values);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * A property that is already present is skipped silently; the host throws on a duplicate
		 * property.
		 */
		public Builder<O, S> m_61104_(Property<?>... properties) {
			for (Property<?> p : properties)
				if (!this.properties.contains(p))
					this.properties.add(p);
			return this;
		}

		public StateDefinition<O, S> create(Factory<O, S> factory) {
			return new StateDefinition<>(owner, properties, factory);
		}
	}
}
