// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Attribute {
	public static final Map<ResourceLocation, Attribute> REGISTRY = new LinkedHashMap<>();
	private final double defaultValue;
	private final String descriptionId;

	protected Attribute(String descriptionId, double defaultValue) {
		this.defaultValue = defaultValue;
		this.descriptionId = descriptionId;
	}

	public double m_22082_() {
		return defaultValue;
	}

	public double m_6740_(double value) {
		return value;
	}

	public String m_22087_() {
		return descriptionId;
	}
}
