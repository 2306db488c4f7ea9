/*
 * Adds the entity's stored Grapple_Hook_X, _Y and _Z values to its current motion on every call,
 * then on the server shows those values and the resulting motion in a message.
 */
package net.talrilio.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class GrapplingHookEffectOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Example: stored X 0.5 and motion X 0.2 give 0.7; the addition repeats each call, so the
		// push builds up.
		entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("Grapple_Hook_X") + (entity.m_20184_().m_7096_())), (entity.getPersistentData().m_128459_("Grapple_Hook_Y") + entity.m_20184_().m_7098_()), (entity.getPersistentData().m_128459_("Grapple_Hook_Z") + entity.m_20184_().m_7094_())));
		// Motion is read after the update above, so the numbers shown include this call's push.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(
					Component.m_237113_(" " + "X " + entity.getPersistentData().m_128459_("Grapple_Hook_X") + "Y " + entity.getPersistentData().m_128459_("Grapple_Hook_Y") + " Z "
							+ entity.getPersistentData().m_128459_("Grapple_Hook_Z") + " \u00a7b" + "X " + (entity.m_20184_().m_7096_()) + " Y " + (entity.m_20184_().m_7098_()) + " Z " + (entity.m_20184_().m_7094_())),
					true);
	}
}
