/*
 * Ends a Birthling staff charge by clearing the load flag and ChargeCooldown in the entity's
 * persistent data, then judging the drained-health total in ChargedHP. At 4 or more it sets the
 * BirthlingStaffSummon flag, which the right-click procedure checks, and tells a player the total
 * and how to summon. Below 4 it tells a player the charge failed and resets the total to 0.
 */
package net.talrilio.procedures;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.talrilio.item.BirthlingStaffItem;

public class BirthlingStaffOnPlayerStoppedUsingProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("BirthlingStaffLoad", false);
		entity.getPersistentData().m_128347_("ChargeCooldown", 0);
		// Threshold example: a ChargedHP of 3.9 takes the else branch and is reset to 0, while 4.0
		// is kept so it can be shown and used for the summon.
		if ((entity.getPersistentData().m_128459_("ChargedHP")) >= 4) {
			if (itemstack.m_41720_() instanceof BirthlingStaffItem)
				itemstack.m_41784_().m_128359_("geckoAnim", "empty");
			entity.getPersistentData().m_128379_("BirthlingStaffSummon", true);
			entity.getPersistentData().m_128347_("ChargeCooldown", 0);
			entity.getPersistentData().m_128379_("BirthlingStaffLoad", false);
			// The "##.##" pattern prints at most two decimals, so 7.456 shows as 7.46 and 4.0
			// shows as 4.
			if ((entity instanceof Player _player) && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7bTotal life drained is: "
						+ new DecimalFormat("##.##").format(entity.getPersistentData().m_128459_("ChargedHP"))), false);
			if ((entity instanceof Player _player) && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7bUse again on a block to summon"), false);
			if (itemstack.m_41720_() instanceof BirthlingStaffItem)
				itemstack.m_41784_().m_128359_("geckoAnim", "summoned");
		} else {
			if ((entity instanceof Player _player) && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7bNot enough Health drained")), false);
			entity.getPersistentData().m_128347_("ChargedHP", 0);
			if (itemstack.m_41720_() instanceof BirthlingStaffItem)
				itemstack.m_41784_().m_128359_("geckoAnim", "summoned");
		}
	}
}
