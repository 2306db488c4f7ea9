/*
 * On death, the beam entity is removed from the world, server side only.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class IcePhoenixBeamEntityDiesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
