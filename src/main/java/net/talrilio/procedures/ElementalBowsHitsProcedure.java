/*
 * Marks a fired arrow with an element and a strength the first time it is processed, then shows
 * its trail particles. The element comes from entity's main-hand item, with the off-hand as a
 * fallback, and Amount scales the stored bow charge by the held stack's BowMaxCharge tag. The
 * Buffed flag makes later calls skip straight to the particles, so the values set on that first
 * pass stay fixed.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.init.TfdModItems;

public class ElementalBowsHitsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// Buffed is set before the bow checks, so an arrow from any other item is still marked and
		// never checked again; it gets no element and therefore no particles.
		if (!(immediatesourceentity.getPersistentData().m_128471_("Buffed"))) {
			immediatesourceentity.getPersistentData().m_128379_("Buffed", true);
			// Both bows are checked in the main hand before the off-hand, so a Skylite Bow in the
			// main hand wins over an Ice Phoenix Bow in the off-hand.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TfdModItems.ICE_PHOENIX_BOW.get()) {
				immediatesourceentity.getPersistentData().m_128379_("Ice", true);
				// Amount = <bow>Charge / BowMaxCharge * multiplier. Ice uses 5 here and 8 from the
				// m_21206_ stack; Skylite uses 2. Charge 10 of 20 gives 2.5 here.
				immediatesourceentity.getPersistentData()
						.m_128347_("Amount", (entity.getPersistentData().m_128459_("IcePhoenixBowCharge")) / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("BowMaxCharge")) * 5);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TfdModItems.SKYLITE_BOW.get()) {
				immediatesourceentity.getPersistentData().m_128379_("Electric", true);
				immediatesourceentity.getPersistentData()
						.m_128347_("Amount", ((entity.getPersistentData().m_128459_("SkyliteBowCharge")) / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("BowMaxCharge"))) * 2);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == TfdModItems.ICE_PHOENIX_BOW.get()) {
				immediatesourceentity.getPersistentData().m_128379_("Ice", true);
				immediatesourceentity.getPersistentData()
						.m_128347_("Amount", (entity.getPersistentData().m_128459_("IcePhoenixBowCharge")) / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("BowMaxCharge")) * 8);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == TfdModItems.SKYLITE_BOW.get()) {
				immediatesourceentity.getPersistentData().m_128379_("Electric", true);
				immediatesourceentity.getPersistentData()
						.m_128347_("Amount", ((entity.getPersistentData().m_128459_("SkyliteBowCharge")) / ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128459_("BowMaxCharge"))) * 2);
			}
		}
		// This runs on every call, buffed or not, so the trail follows each position passed in.
		ElementalArrowsParticlesProcedure.execute(world, x, y, z, immediatesourceentity);
	}
}
