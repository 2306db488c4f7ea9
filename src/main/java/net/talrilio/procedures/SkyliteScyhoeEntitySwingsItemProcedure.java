/*
 * Runs the scythe hit procedure on entity, sets its electrical_cooldown_base to 1.25, then spawns
 * particles from sourceentity; a null on either side returns first.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SkyliteScyhoeEntitySwingsItemProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		SkyliteScytheLivingEntityIsHitWithToolProcedure.execute(entity);
		entity.getPersistentData().m_128347_("electrical_cooldown_base", 1.25);
		ElectricalScytheParticlesProcedure.execute(world, sourceentity);
	}
}
