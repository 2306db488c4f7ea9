/*
 * Starts the spike bomb attack on the single tick IA equals exactly 40. It sets the bomb count to
 * 5 and calls the summon procedure once, which then schedules the bombs.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IcePhoenixSpykeBombAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double BombTimer = 0;
		double BombCancel = 0;
		if (entity.getPersistentData().m_128459_("IA") == 40) {
			entity.getPersistentData().m_128347_("PhoenixBombCount", 5);
			IcePhoenixSpykeBombSummonProcedure.execute(world, x, y, z, entity);
		}
	}
}
