/*
 * Draws the ice champion spawn through MobRenderer with a ModeliceSpawn baked from its layer, the
 * same model and layer the ice guardian spawn renderer uses, with a 0.5 shadow radius.
 */
package net.talrilio.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.talrilio.client.model.ModeliceSpawn;
import net.talrilio.entity.IceChampionSpawnEntity;

public class IceChampionSpawnRenderer extends MobRenderer<IceChampionSpawnEntity, ModeliceSpawn<IceChampionSpawnEntity>> {
	public IceChampionSpawnRenderer(EntityRendererProvider.Context context) {
		super(context, new ModeliceSpawn(context.m_174023_(ModeliceSpawn.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(IceChampionSpawnEntity entity) {
		return new ResourceLocation("tfd:textures/entities/ice_champion_spawn.png");
	}
}
