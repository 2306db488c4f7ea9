/*
 * Draws the permafrost beast birthling as a mob using the Modelpermafrost_beast_birthling layer,
 * with a 0.5 shadow radius and one fixed texture for every instance.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.Modelpermafrost_beast_birthling;
import net.talrilio.entity.PermafrostBeastBirthlingEntity;

public class PermafrostBeastBirthlingRenderer extends MobRenderer<PermafrostBeastBirthlingEntity, Modelpermafrost_beast_birthling<PermafrostBeastBirthlingEntity>> {
	public PermafrostBeastBirthlingRenderer(EntityRendererProvider.Context context) {
		// The layer is baked once when the renderer is built and is then shared by every birthling
		// drawn.
		super(context, new Modelpermafrost_beast_birthling(context.m_174023_(Modelpermafrost_beast_birthling.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(PermafrostBeastBirthlingEntity entity) {
		// The entity argument is not read, so the texture never changes.
		return new ResourceLocation("tfd:textures/entities/permafrost_beast_birthling.png");
	}
}
