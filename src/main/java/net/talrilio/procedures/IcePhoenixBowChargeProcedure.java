/*
 * Called repeatedly while a player draws the ice phoenix bow, it raises the charge stored on the
 * entity by one per call, up to the stack's "BowMaxCharge". It plays a load sound when the charge
 * reaches 2. The draw is cancelled when the player holds the bow in neither hand. The load flag
 * this checks is set by IcePhoenixBowUsedProcedure.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class IcePhoenixBowChargeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("IcePhoenixBowLoad")) {
			// Matching is by item type, not by stack, so any bow of the same item in the main hand
			// or offhand keeps the charge going.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_())
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == itemstack.m_41720_())) {
				// Example with a maximum of 15: a charge of 14 becomes 15, then stays there. A
				// charge above 15, for example after the maximum drops, is cut back to 15.
				if (entity.getPersistentData().m_128459_("IcePhoenixBowCharge") < itemstack.m_41784_().m_128459_("BowMaxCharge")) {
					entity.getPersistentData().m_128347_("IcePhoenixBowCharge", (entity.getPersistentData().m_128459_("IcePhoenixBowCharge") + 1));
				} else if (entity.getPersistentData().m_128459_("IcePhoenixBowCharge") > itemstack.m_41784_().m_128459_("BowMaxCharge")) {
					entity.getPersistentData().m_128347_("IcePhoenixBowCharge", (itemstack.m_41784_().m_128459_("BowMaxCharge")));
				}
				// The charge climbs one step at a time, so the sound plays on the call where it
				// first reaches 2.
				if (entity.getPersistentData().m_128459_("IcePhoenixBowCharge") == 2) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_load")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice_laser_load")),
									SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
			} else {
				// Switching away from the bow clears both the flag and the charge, so a later draw
				// starts from 0.
				entity.getPersistentData().m_128379_("IcePhoenixBowLoad", (false));
				entity.getPersistentData().m_128347_("IcePhoenixBowCharge", (0));
			}
		} else {
			entity.getPersistentData().m_128347_("IcePhoenixBowCharge", (0));
		}
	}
}
