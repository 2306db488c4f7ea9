/*
 * Moves a mob to a random spot near its target, keeping its current height. Up to four candidates
 * within 15 blocks of the target on X and Z are tried; the first whose 3×3×3 block box holds no
 * block for which m_60815_ returns true is used. If none qualifies, or the mob has no target,
 * nothing happens.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.init.TfdModParticleTypes;

public class IcePhoenixTeleportExecutionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double StateChanger = 0;
		double XTeleport = 0;
		double ZTeleport = 0;
		double TeleportAttempts = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		boolean Teleporting = false;
		boolean UnableTo = false;
		// The target check guards the loop; with no target Teleporting stays false and the move
		// below is skipped.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			for (int index0 = 0; index0 < 4; index0++) {
				UnableTo = false;
				// Offsets range from -15 to 15, twice the spread the beam attack uses, with only
				// four tries instead of ten.
				XTeleport = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -15, 15);
				ZTeleport = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -15, 15);
				sx = -1;
				for (int index1 = 0; index1 < 3; index1++) {
					sy = -1;
					for (int index2 = 0; index2 < 3; index2++) {
						sz = -1;
						for (int index3 = 0; index3 < 3; index3++) {
							// Checks the 27 positions at offsets -1, 0 and 1 on each axis around
							// the candidate at the current y.
							if (world.m_8055_(BlockPos.m_274561_(XTeleport + sx, y + sy, ZTeleport + sz)).m_60815_()) {
								UnableTo = true;
							}
							sz = sz + 1;
						}
						sy = sy + 1;
					}
					sx = sx + 1;
				}
				if (!UnableTo) {
					Teleporting = true;
					break;
				} else {
					UnableTo = false;
				}
			}
		}
		if (Teleporting) {
			{
				Entity _ent = entity;
				_ent.m_6021_(XTeleport, y, ZTeleport);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(XTeleport, y, ZTeleport, _ent.m_146908_(), _ent.m_146909_());
			}
			// Particles spawn at the passed coordinates, marking the spot that was left.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(TfdModParticleTypes.ICE_PHOENIX_FEATHER_PARTICLE.get(), x, y + 1.75, z, 25, 0.0, 0.0, 0.0, 1);
		}
	}
}
