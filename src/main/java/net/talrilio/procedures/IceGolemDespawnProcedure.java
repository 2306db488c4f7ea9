/*
 * Counts calls during which the golem has no target and no player nearby, and discards it on the
 * server when the count reaches 200; a player or a target resets the count.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class IceGolemDespawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The box is 72 blocks on each side, so any player within 36 blocks on every axis keeps
		// the golem.
		if (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 72, 72, 72), e -> true).isEmpty() && (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) == null) {
			entity.getPersistentData().m_128347_("Despawn", entity.getPersistentData().m_128459_("Despawn") + 1);
			if (entity.getPersistentData().m_128459_("Despawn") == 200) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		} else {
			entity.getPersistentData().m_128347_("Despawn", 0);
		}
	}
}
