// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
	private final Map<Attribute, Double> instances;

	public AttributeSupplier(Map<Attribute, Double> instances) {
		this.instances = Map.copyOf(instances);
	}

	public Map<Attribute, Double> values() {
		return instances;
	}

	public double m_22245_(Attribute attribute) {
		Double value = instances.get(attribute);
		if (value == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
		// Gives the stored number unclamped; Minecraft reads it through an instance, so a 5000 max
		// health comes back as 1024.
		return value;
	}

	public boolean m_22258_(Attribute attribute) {
		return instances.containsKey(attribute);
	}

	public static Builder m_22244_() {
		return new Builder();
	}

	public static class Builder {
		private final Map<Attribute, Double> builder = new LinkedHashMap<>();

		public Builder m_22266_(Attribute attribute) {
			builder.put(attribute, attribute.m_22082_());
			return this;
		}

		public Builder m_22268_(Attribute attribute, double value) {
			builder.put(attribute, value);
			return this;
		}

		public AttributeSupplier m_22265_() {
			return new AttributeSupplier(builder);
		}
	}
}
