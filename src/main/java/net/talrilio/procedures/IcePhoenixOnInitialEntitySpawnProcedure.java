/*
 * Sets up a freshly spawned phoenix's persistent data. This covers the elemental defence values, a
 * healing strength copied from MaxPhoenixHealing (0.75), IA at -25, healing phase 1 and the Idle
 * state. It also records earlier defeats from the map variables and starts the spawn animation.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.entity.IcePhoenixEntity;
import net.talrilio.network.TfdModVariables;

public class IcePhoenixOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("ice_defence", 9999);
		entity.getPersistentData().m_128347_("earth_defence", 25);
		entity.getPersistentData().m_128347_("water_defence", 20);
		entity.getPersistentData().m_128347_("electrical_defence", 7);
		entity.getPersistentData().m_128347_("fire_defence", 4);
		entity.getPersistentData().m_128347_("MaxPhoenixHealing", 0.75);
		// Starting at -25, IA needs 126 targeted ticks to pass the idle threshold of 100.
		entity.getPersistentData().m_128347_("IA", -25);
		entity.getPersistentData().m_128347_("HealingPhase", 1);
		entity.getPersistentData().m_128347_("PhoenixHealingStrenght", entity.getPersistentData().m_128459_("MaxPhoenixHealing"));
		entity.getPersistentData().m_128359_("State", "Idle");
		if (TfdModVariables.MapVariables.get(world).ice_phoenix_defeated == true) {
			entity.getPersistentData().m_128379_("DefeatedBefore", true);
			// The brutal-defeat flag is only recorded when the plain defeat flag is also set in
			// the map variables.
			if (TfdModVariables.MapVariables.get(world).ice_phoenix_brutally_defeated == true) {
				entity.getPersistentData().m_128379_("BrutallyDefeatedBefore", true);
			}
		}
		if (entity instanceof IcePhoenixEntity _phoenix) {
			_phoenix.setAnimation("spawn");
		}
	}
}
