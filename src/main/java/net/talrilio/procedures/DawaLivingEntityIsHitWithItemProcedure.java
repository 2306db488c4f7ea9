/*
 * Sends the attacking player two chat lines showing the hit entity's Fuse number and powered flag
 * from its persistent data. Missing keys read as 0.0 and false, and non-player attackers get
 * nothing.
 */
package net.talrilio.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DawaLivingEntityIsHitWithItemProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Fuse:" + entity.getPersistentData().m_128459_("Fuse")), false);
		if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Powered:" + entity.getPersistentData().m_128471_("powered")), false);
	}
}
