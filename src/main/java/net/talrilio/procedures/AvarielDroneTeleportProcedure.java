/*
 * Teleports a mob to a random open spot around its target, leaving a dust trail and playing two
 * sounds. It makes up to seven tries. Each try picks X within 10 of the target and Z from 10
 * before to 25 after it. Y is 2 to 5 above the target when the target's m_20068_ is false, and
 * within 3 either way when it is true. If no spot passes, nothing changes. The target is read
 * without a null check, so it must be called only while the mob has a target, as
 * AvarielDroneOnTickEntityProcedure does.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.init.TfdModParticleTypes;

public class AvarielDroneTeleportProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		var CanTeleport = false;
		double XTp = 0;
		double YTp = 0;
		double ZTp = 0;
		double YLower = 0;
		double Loop = 0;
		// up to 7 attempts to find a free spot near the target
		for (int index0 = 0; index0 < 7; index0++) {
			// Rounding and then adding 0.5 centres X on a block. For example, target X 100.3 plus
			// offset 4.6 is 104.9, which rounds to 105 and gives 105.5.
			XTp = Math.round(Mth.m_216263_(RandomSource.m_216327_(), -10, 10) + (entity instanceof Mob _entGetTarg ? _entGetTarg.m_5448_() : null).m_20185_()) + 0.5;
			if (!(entity instanceof Mob _entGetTarg ? _entGetTarg.m_5448_() : null).m_20068_()) {
				// Flooring and then adding 0.1 places the feet just above the block floor. For
				// example, 64.0 plus 3.7 floors to 67 and gives 67.1.
				YTp = Math.floor((entity instanceof Mob _entGetTarg ? _entGetTarg.m_5448_() : null).m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), 2, 5)) + 0.1;
			} else {
				YTp = Math.floor((entity instanceof Mob _entGetTarg ? _entGetTarg.m_5448_() : null).m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), -3, 3)) + 0.1;
			}
			ZTp = Math.round(Mth.m_216263_(RandomSource.m_216327_(), -10, 25) + (entity instanceof Mob _entGetTarg ? _entGetTarg.m_5448_() : null).m_20189_()) + 0.5;
			// A spot is accepted only if both the foot block and the block above fail m_60815_.
			if (!(world.m_8055_(BlockPos.m_274561_(XTp, YTp, ZTp))).m_60815_() && !(world.m_8055_(BlockPos.m_274561_(XTp, YTp + 1, ZTp))).m_60815_()) {
				CanTeleport = true;
				break;
			}
		}
		if (CanTeleport) {
			// From here the three values hold the offset from the current position. The trail
			// splits that offset into 35 equal steps, with the last point at 34/35 of the way.
			XTp = XTp - x;
			YTp = YTp - y;
			ZTp = ZTp - z;
			for (int index1 = 0; index1 < 35; index1++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICYLLIUM_DUST.get()), x + (XTp / 35) * Loop, y + (YTp / 35) * Loop, z + (ZTp / 35) * Loop, 2, 0.025, 0.025, 0.025, 0);
				Loop = Loop + 1;
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice.shoot")), SoundSource.NEUTRAL, 3, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice.shoot")), SoundSource.NEUTRAL, 3, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 3, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 3, 1, false);
				}
			}
			// Absolute coordinates are rebuilt from the offsets. The connection update below
			// applies only when the entity is a ServerPlayer.
			entity.m_6021_((x + XTp), (y + YTp), (z + ZTp));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((x + XTp), (y + YTp), (z + ZTp), entity.m_146908_(), entity.m_146909_());
		}
	}
}
