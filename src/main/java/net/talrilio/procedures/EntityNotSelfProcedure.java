/*
 * Returns true when the entity is not a mob, has no current target, or targets an
 * ElectricSpiritEntity; returns false for null input or any other target.
 */
package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.talrilio.entity.ElectricSpiritEntity;

public class EntityNotSelfProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null)) {
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof ElectricSpiritEntity) {
				return true;
			}
		} else {
			return true;
		}
		return false;
	}
}
