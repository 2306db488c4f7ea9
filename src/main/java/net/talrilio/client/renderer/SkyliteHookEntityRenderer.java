/*
 * Draws the skylite hook entity as a mob using the ModelSkyliteHook layer, with a 0.5 shadow
 * radius and a fixed texture.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.ModelSkyliteHook;
import net.talrilio.entity.SkyliteHookEntityEntity;

public class SkyliteHookEntityRenderer extends MobRenderer<SkyliteHookEntityEntity, ModelSkyliteHook<SkyliteHookEntityEntity>> {
	public SkyliteHookEntityRenderer(EntityRendererProvider.Context context) {
		// The layer is baked once here and shared by every hook this renderer draws.
		super(context, new ModelSkyliteHook(context.m_174023_(ModelSkyliteHook.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SkyliteHookEntityEntity entity) {
		// The entity argument is not read, so the texture never varies.
		return new ResourceLocation("tfd:textures/entities/skylite_hook_entity.png");
	}
}
