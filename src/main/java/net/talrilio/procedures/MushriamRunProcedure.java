package net.talrilio.procedures;

import net.minecraft.world.entity.Entity;

public class MushriamRunProcedure {
	/**
	 * Returns true only while the "Scared" tag is set. A missing tag reads as false.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().getBoolean("Scared")) {
			return true;
		}
		return false;
	}
}
