/*
 * Draws the ice spawn strength entity as a mob with the ModeliceSpawn layer, a 0.5 shadow radius
 * and a fixed texture path.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.ModeliceSpawn;
import net.talrilio.entity.IceSpawnStregthEntity;

public class IceSpawnStregthRenderer extends MobRenderer<IceSpawnStregthEntity, ModeliceSpawn<IceSpawnStregthEntity>> {
	public IceSpawnStregthRenderer(EntityRendererProvider.Context context) {
		super(context, new ModeliceSpawn(context.m_174023_(ModeliceSpawn.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(IceSpawnStregthEntity entity) {
		// The entity argument is not read, so every entity of this type shares this texture; the
		// path keeps the class's spelling.
		return new ResourceLocation("tfd:textures/entities/ice_spawn_stregth.png");
	}
}
