/*
 * Draws the tundra wolf as an ordinary mob, using a Modelice_wolf model baked from that model's
 * own LAYER_LOCATION and one fixed texture under the tfd namespace.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.Modelice_wolf;
import net.talrilio.entity.TundraWolfEntity;

public class TundraWolfRenderer extends MobRenderer<TundraWolfEntity, Modelice_wolf<TundraWolfEntity>> {
	public TundraWolfRenderer(EntityRendererProvider.Context context) {
		// The float 0.5f is the shadow radius argument of MobRenderer's constructor.
		super(context, new Modelice_wolf(context.m_174023_(Modelice_wolf.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TundraWolfEntity entity) {
		return new ResourceLocation("tfd:textures/entities/tundra_wolf.png");
	}
}
