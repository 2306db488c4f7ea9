/*
 * Sets the entity's motion straight to its stored Grapple_Hook_X, _Y and _Z values, then queues
 * work with delay 1 that writes a value derived from Grapple_Hook_Y into f_19789_.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.talrilio.TfdMod;

public class GrapplingHookEffectStartsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("Grapple_Hook_X")), (entity.getPersistentData().m_128459_("Grapple_Hook_Y")), (entity.getPersistentData().m_128459_("Grapple_Hook_Z"))));
		TfdMod.queueServerWork(1, () -> {
			// Y is reread when the queued work runs. Both branches give -3 times the size of Y,
			// never a positive value: Y = 2 gives -6 and Y = -1 gives -3.
			if (entity.getPersistentData().m_128459_("Grapple_Hook_Y") < 0) {
				entity.f_19789_ = (float) (entity.getPersistentData().m_128459_("Grapple_Hook_Y") * 3);
			} else {
				entity.f_19789_ = (float) (entity.getPersistentData().m_128459_("Grapple_Hook_Y") * -3);
			}
		});
	}
}
