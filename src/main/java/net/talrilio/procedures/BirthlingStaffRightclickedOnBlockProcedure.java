package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.init.TfdModEntities;

public class BirthlingStaffRightclickedOnBlockProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// An armed staff sets the summoning circle on top of the clicked block and disarms. An
		// unarmed one does nothing here, so the use goes on to charging.
		if (entity.getPersistentData().m_128471_("BirthlingStaffSummon")) {
			entity.getPersistentData().m_128379_("BirthlingStaffSummon", false);
			if (world instanceof ServerLevel _level)
				((EntityType) TfdModEntities.BIRTHLING_SUMMONING_CIRCLE.get()).m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
			return true;
		}
		return false;
	}
}
