/*
 * Steers a projectile toward the target of the first entity, if that entity is a Mob, and retires
 * the projectile after a number of calls. The projectile's "Distance" value counts calls while a
 * target exists.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class HarpyProjectilesHomingProcedure {
	public static void execute(Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		// At 140 counted calls, or once there is no target, the projectile gets m_146870_ on the
		// server side (when m_5776_ is false).
		if (immediatesourceentity.getPersistentData().m_128459_("Distance") < 140 && (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null) {
			immediatesourceentity.getPersistentData().m_128347_("Distance", (immediatesourceentity.getPersistentData().m_128459_("Distance") + 1));
		} else {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
		// Each call adds the gap to the target divided by 200 horizontally or 175 vertically; 20
		// blocks east adds 0.1. The height uses 0.9 of the shooter's m_20206_, and this step still
		// runs in a call that removed the projectile.
		if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null)
			immediatesourceentity.m_20256_(new Vec3((immediatesourceentity.m_20184_().m_7096_() + (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_()) - immediatesourceentity.m_20185_()) / 200),
					(immediatesourceentity.m_20184_().m_7098_()
							+ (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_()) + entity.m_20206_() * 0.9 - immediatesourceentity.m_20186_()) / 175),
					(immediatesourceentity.m_20184_().m_7094_() + (((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_()) - immediatesourceentity.m_20189_()) / 200)));
	}
}
