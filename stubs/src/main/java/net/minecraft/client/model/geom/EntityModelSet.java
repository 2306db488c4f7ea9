// Stand-in for the host (Minecraft): not the real class; plain working behaviour for the mod's calls.
package net.minecraft.client.model.geom;

import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	private Map<ModelLayerLocation, LayerDefinition> roots = Map.of();

	public ModelPart m_171103_(ModelLayerLocation location) {
		LayerDefinition layer = roots.get(location);
		if (layer == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return layer.m_171564_();
	}

	// Stand-in for the resource reload that fills the set from the registered layer definitions
	public void setRoots(Map<ModelLayerLocation, LayerDefinition> roots) {
		this.roots = Map.copyOf(roots);
	}
}
