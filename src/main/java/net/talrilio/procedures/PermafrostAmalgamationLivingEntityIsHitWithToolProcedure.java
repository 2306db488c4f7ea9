/*
 * Stores an ice_damage value on the hit entity that grows with its missing health, and tells a hit
 * player the bonus part in chat.
 */
package net.talrilio.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class PermafrostAmalgamationLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// 2.5 plus 0.035 per point of missing health: max 20 and health 10 gives 2.5 + 0.35 =
		// 2.85. Non-living entities read -1 for both, so they get exactly 2.5.
		entity.getPersistentData().m_128347_("ice_damage", (2.5 + ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) - ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))) * 0.035)));
		// Sent only on the server side, and the text shows just the bonus without the 2.5 base, so
		// 0.35 in the example above.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§bExtra Ice Damage: " + ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) - ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))) * 0.035)), (false));
	}
}
