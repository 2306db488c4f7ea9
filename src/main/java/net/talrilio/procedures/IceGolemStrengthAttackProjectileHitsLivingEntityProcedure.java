/*
 * Sets the struck entity's ice_damage to 7 + ice_defence / 8 (ice_defence 16 gives 9), then one
 * queued step later gives it an m_20256_ vector of a fifth of its gap to sourceentity, plus 0.3
 * upward.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.talrilio.TfdMod;

public class IceGolemStrengthAttackProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		entity.getPersistentData().m_128347_("ice_damage", (7 + entity.getPersistentData().m_128459_("ice_defence") / 8));
		TfdMod.queueServerWork(1, () -> {
			entity.m_20256_(new Vec3((sourceentity.m_20185_() - entity.m_20185_()) / 5, ((sourceentity.m_20186_() - entity.m_20186_()) / 5) + 0.3, (sourceentity.m_20189_() - entity.m_20189_()) / 5));
		});
	}
}
