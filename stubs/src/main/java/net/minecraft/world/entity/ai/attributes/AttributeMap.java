// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		if (supplier != null)
			supplier.values().forEach((attribute, value) -> m_22146_(attribute).m_22100_(value));
	}

	/**
	 * Creates an instance for any attribute; Minecraft's gives null where the entity's supplier
	 * lacks it.
	 */
	public AttributeInstance m_22146_(Attribute attribute) {
		return attributes.computeIfAbsent(attribute, AttributeInstance::new);
	}

	public boolean m_22171_(Attribute attribute) {
		return attributes.containsKey(attribute);
	}

	public double m_22181_(Attribute attribute) {
		return m_22146_(attribute).m_22135_();
	}

	public double m_22185_(Attribute attribute) {
		return m_22146_(attribute).m_22115_();
	}

	public Collection<AttributeInstance> instances() {
		return attributes.values();
	}
}
