/*
 * Each tick, shows the player's five stored defence values (ice, fire, earth, water, electrical)
 * as one coloured line above the hotbar, using section-sign colour codes. Missing values show as
 * 0.0, and non-players and the client side get nothing.
 */
package net.talrilio.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DefenceGooglesItemInHandTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7b" + ("Ice: ") + entity.getPersistentData().m_128459_("ice_defence") + " \u00A74" + ("Fire: ") + entity.getPersistentData().m_128459_("fire_defence") + " \u00A72" + ("Earth") + entity.getPersistentData().m_128459_("earth_defence") + " \u00A79" + ("Water")
					+ entity.getPersistentData().m_128459_("water_defence") + " \u00A76" + ("Elec") + entity.getPersistentData().m_128459_("electrical_defence")), true);
	}
}
