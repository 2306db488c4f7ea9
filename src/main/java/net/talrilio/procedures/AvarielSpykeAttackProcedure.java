/*
 * Schedules spike bomb summons from the entity's persistent "IA" value. Whenever it equals a
 * multiple of 5 from 10 to 90, AvarielSpykeBombSummonProcedure runs once, 17 summons over that
 * span. At 90 the entity also goes to PermafrostChampionStateChangerProcedure.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AvarielSpykeAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each check rereads "IA" and compares the double with ==, so only exact values match, and
		// 12 or 10.5 summon nothing. The summon never changes this entity's "IA", so at most one
		// branch fires per call.
		if (entity.getPersistentData().m_128459_("IA") == 10) {
			AvarielSpykeBombSummonProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 15) {
			AvarielSpykeBombSummonProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 20) {
			AvarielSpykeBombSummonProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 25) {
			AvarielSpykeBombSummonProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 30) {
			AvarielSpykeBombSummonProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 35) {
			AvarielSpykeBombSummonProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 40) {
			AvarielSpykeBombSummonProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 45) {
			AvarielSpykeBombSummonProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 50) {
			AvarielSpykeBombSummonProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 55) {
			AvarielSpykeBombSummonProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 60) {
			AvarielSpykeBombSummonProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 65) {
			AvarielSpykeBombSummonProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 70) {
			AvarielSpykeBombSummonProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 75) {
			AvarielSpykeBombSummonProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 80) {
			AvarielSpykeBombSummonProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 85) {
			AvarielSpykeBombSummonProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 90) {
			AvarielSpykeBombSummonProcedure.execute(world, x, y, z, entity);
			// This runs after the final summon, so the 90 step still produces its bomb before the
			// state change.
			PermafrostChampionStateChangerProcedure.execute(entity);
		}
	}
}
