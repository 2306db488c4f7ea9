/*
 * Places one spike bomb and draws a particle line to it from (x, y, z). With a Mob whose m_5448_
 * is non-null, the spot is picked near that target, otherwise below the caller. Each case tries up
 * to five random spots and keeps the first whose block state fails m_60815_, or the fifth pick.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.init.TfdModEntities;
import net.talrilio.init.TfdModParticleTypes;

public class AvarielSpykeBombSummonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean CanTP = false;
		double XTp = 0;
		double YTp = 0;
		double ZTp = 0;
		double Loop = 0;
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			// up to five tries to find a free spot around the target
			for (int index0 = 0; index0 < 5; index0++) {
				// Offsets of -15..15 on X and Z and -1..2 on Y are added to the target's
				// coordinates, so XTp..ZTp hold absolute positions until converted below.
				XTp = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -15, 15);
				YTp = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), -1, 2);
				ZTp = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -15, 15);
				if (!world.m_8055_(BlockPos.m_274561_(XTp, YTp, ZTp)).m_60815_()) {
					break;
				}
			}
			// Turning these into offsets from (x, y, z) lets the particle steps and the spawn
			// share them.
			XTp = XTp - x;
			YTp = YTp - y;
			ZTp = ZTp - z;
			// The 40 steps run from 0 to 39/40 of the offset, so the last particle sits one step
			// short of the bomb.
			for (int index1 = 0; index1 < 40; index1++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICE_RAY_CAST_PARTICLES.get()), x + XTp / 40 * Loop, y + YTp / 40 * Loop, z + ZTp / 40 * Loop, 1, 0, 0, 0, 0);
				Loop = Loop + 1;
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = TfdModEntities.AVARIEL_SPYKE_BOMB.get().m_262496_(_level, BlockPos.m_274561_(x + XTp, y + YTp, z + ZTp), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
		} else {
			for (int index2 = 0; index2 < 5; index2++) {
				// These are offsets from the caller, so the bomb always lands 8 to 12 below y.
				XTp = Mth.m_216263_(RandomSource.m_216327_(), -25, 25);
				YTp = Mth.m_216263_(RandomSource.m_216327_(), -12, -8);
				ZTp = Mth.m_216263_(RandomSource.m_216327_(), -25, 25);
				if (!world.m_8055_(BlockPos.m_274561_(x + XTp, y + YTp, z + ZTp)).m_60815_()) {
					break;
				}
			}
			for (int index3 = 0; index3 < 20; index3++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICE_RAY_CAST_PARTICLES.get()), x + XTp / 20 * Loop, y + YTp / 20 * Loop, z + ZTp / 20 * Loop, 0, 0, -(0.075 / 5), 0, 1);
				else
					world.m_7106_((SimpleParticleType) (TfdModParticleTypes.ICE_RAY_CAST_PARTICLES.get()), x + XTp / 20 * Loop, y + YTp / 20 * Loop, z + ZTp / 20 * Loop, 0, -(0.075 / 5), 0);
				Loop = Loop + 1;
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = TfdModEntities.AVARIEL_SPYKE_BOMB.get().m_262496_(_level, BlockPos.m_274561_(x + XTp, y + YTp, z + ZTp), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
		}
	}
}
