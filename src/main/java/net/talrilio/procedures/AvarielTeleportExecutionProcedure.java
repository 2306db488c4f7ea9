/*
 * Moves a Mob to a random open spot near its m_5448_ result and draws an ICYLLIUM_DUST trail from
 * the given point to that spot. NoIcePalaceSpawningProcedure decides whether the search area is
 * wide or narrow. When a spot is found, two sounds play at the starting point and the entity is
 * then moved with m_6021_. A ServerPlayer is also moved through f_8906_.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.init.TfdModParticleTypes;

public class AvarielTeleportExecutionProcedure {

	/**
	 * Tries up to six random spots around the entity's m_5448_ result. It moves there only if both
	 * of two stacked block positions fail m_60815_. If all six fail, nothing happens.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean CanTeleport = false;
		double XTp = 0;
		double YTp = 0;
		double ZTp = 0;
		double YLower = 0;
		double Loop = 0;
		// If there is no m_5448_ result, CanTeleport stays false and the method ends without any
		// effect.
		if (((entity instanceof Mob _mob ? _mob.m_5448_() : null)) != null) {
			// When this is true, the search is wide: X and Z use offsets from -25 to 25, and Y
			// uses 4 to 10 above (or -7 to 7 when m_20068_ is true). Otherwise the narrower bounds
			// below are used.
			if (NoIcePalaceSpawningProcedure.execute(x, z)) {
				for (int index0 = 0; index0 < 6; index0++) {
					// Rounding and then adding 0.5 puts X in the middle of a block. For example, a
					// target X of 100.3 plus 12.6 rounds to 113 and becomes 113.5. Y is floored
					// and raised by 0.1 instead.
					XTp = (Math.round(Mth.m_216263_(RandomSource.m_216327_(), -25, 25) + ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).m_20185_()) + 0.5);
					// When m_20068_ is false, Y is only chosen above the target. When it is true,
					// Y may also fall below it.
					if (!((entity instanceof Mob _mob ? _mob.m_5448_() : null)).m_20068_()) {
						YTp = ((Math.floor(((entity instanceof Mob _mob ? _mob.m_5448_() : null)).m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), 4, 10))) + 0.1);
					} else {
						YTp = ((Math.floor(((entity instanceof Mob _mob ? _mob.m_5448_() : null)).m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), -7, 7))) + 0.1);
					}
					ZTp = (Math.round(Mth.m_216263_(RandomSource.m_216327_(), -25, 25) + ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).m_20189_()) + 0.5);
					// Both positions, at Y and Y+1, have to fail m_60815_ for the
					// spot to be used.
					if (!world.m_8055_(BlockPos.m_274561_(XTp, YTp, ZTp)).m_60815_()
							&& !world.m_8055_(BlockPos.m_274561_(XTp, YTp + 1, ZTp)).m_60815_()) {
						CanTeleport = true;
						break;
					}
				}
			} else {
				YLower = 10;
				// This narrow search uses -5 to 5 for X and Z, and 3 to 5 above for Y (or -3 to 3
				// when m_20068_ is true). Each search makes at most six tries.
				for (int index1 = 0; index1 < 6; index1++) {
					XTp = (Math.round(Mth.m_216263_(RandomSource.m_216327_(), -5, 5) + ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).m_20185_()) + 0.5);
					if (!((entity instanceof Mob _mob ? _mob.m_5448_() : null)).m_20068_()) {
						YTp = ((Math.floor(((entity instanceof Mob _mob ? _mob.m_5448_() : null)).m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), 3, 5))) + 0.1);
					} else {
						YTp = ((Math.floor(((entity instanceof Mob _mob ? _mob.m_5448_() : null)).m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), -3, 3))) + 0.1);
					}
					ZTp = (Math.round(Mth.m_216263_(RandomSource.m_216327_(), -5, 5) + ((entity instanceof Mob _mob ? _mob.m_5448_() : null)).m_20189_()) + 0.5);
					if (!world.m_8055_(BlockPos.m_274561_(XTp, YTp, ZTp)).m_60815_()
							&& !world.m_8055_(BlockPos.m_274561_(XTp, YTp + 1, ZTp)).m_60815_()) {
						CanTeleport = true;
						break;
					}
				}
			}
		}
		if (CanTeleport) {
			// From here on, XTp, YTp and ZTp hold offsets from (x, y, z), not world coordinates.
			// The trail and the final move both depend on this.
			XTp = XTp - x;
			YTp = YTp - y;
			ZTp = ZTp - z;
			// Loop runs from 0 to 34, so the particles are spaced at 1/35 steps along the offset.
			// The last particle sits at 34/35 of the way, so none is drawn on the destination
			// itself.
			for (int index2 = 0; index2 < 35; index2++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (TfdModParticleTypes.ICYLLIUM_DUST.get()), x + (XTp / 35) * Loop, y + (YTp / 35) * Loop,
							z + (ZTp / 35) * Loop, 2, 0.025, 0.025, 0.025, 0);
				Loop = Loop + 1;
			}
			// Both sounds play at the starting point, before the move. m_5594_ is used when
			// m_5776_ is false, and m_7785_ is used otherwise.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice.shoot")),
							SoundSource.NEUTRAL, 3, 1);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:ice.shoot")),
							SoundSource.NEUTRAL, 3, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
							SoundSource.NEUTRAL, 3, 1);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
							SoundSource.NEUTRAL, 3, 1, false);
				}
			}
			{
				Entity _ent = entity;
				// Adding the offsets back gives the chosen spot again, with X and Z centred on a
				// block and Y 0.1 above a whole number.
				_ent.m_6021_((x + XTp), (y + YTp), (z + ZTp));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((x + XTp), (y + YTp), (z + ZTp), _ent.m_146908_(), _ent.m_146909_());
			}
		}
	}
}
