/*
 * Gives the beam entity a texture location but no drawing override, so all of its rendering comes
 * from the inherited EntityRenderer.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.entity.ElectricalSpiritBeamEntity;

public class ElectricalSpiritBeamRenderer extends EntityRenderer<ElectricalSpiritBeamEntity> {
	public ElectricalSpiritBeamRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(ElectricalSpiritBeamEntity entity) {
		return new ResourceLocation("tfd:textures/entities/electrical_spirit_beam.png");
	}
}
