/*
 * Counts ticks in the IA key while the mob holds ICE_RAY_CAST in its main hand and has a target,
 * swinging the main hand every 50 counted ticks.
 */
package net.talrilio.procedures;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.talrilio.init.TfdModItems;

public class IceGuardianGhoulOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TfdModItems.ICE_RAY_CAST.get() && (entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
			entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
			// Exact equality works because IA only rises by one here and is reset to 0 at 50.
			// Losing the target or the item pauses the count without clearing it.
			if ((entity.getPersistentData().m_128459_("IA")) == 50) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				entity.getPersistentData().m_128347_("IA", 0);
			}
		}
	}
}
