/*
 * Runs the phoenix beam attack as two rounds timed by the IA counter. At 40 and 85 it starts the
 * artemis_summon animation and plays a whistle at the given position. At 50 and 95 it summons an
 * ICE_PHOENIX_BEAM there. At 120 it resets IA to 0, shifts State into the state history and calls
 * the state changer. IA is only read and reset here, so any other value does nothing.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.entity.IcePhoenixEntity;
import net.talrilio.init.TfdModEntities;

public class IcePhoenixBeamAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double BombTimer = 0;
		double BombCancel = 0;
		if (entity.getPersistentData().m_128459_("IA") == 40) {
			if (entity instanceof IcePhoenixEntity) {
				((IcePhoenixEntity) entity).setAnimation("artemis_summon");
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The first whistle uses the hostile sound category and the second the neutral
					// one; both use volume 3 and pitch 0.35.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, 3, 0.35f);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, 3, 0.35f, false);
				}
			}
		}
		if (entity.getPersistentData().m_128459_("IA") == 50) {
			// Summoning happens only on a server level, at the x, y, z passed in, ten counts after
			// each whistle.
			if (world instanceof ServerLevel _level)
				((EntityType<?>) TfdModEntities.ICE_PHOENIX_BEAM.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
		}
		if (entity.getPersistentData().m_128459_("IA") == 85) {
			if (entity instanceof IcePhoenixEntity) {
				((IcePhoenixEntity) entity).setAnimation("artemis_summon");
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.NEUTRAL, 3, 0.35f);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.NEUTRAL, 3, 0.35f,
							false);
				}
			}
		}
		if (entity.getPersistentData().m_128459_("IA") == 95) {
			if (world instanceof ServerLevel _level)
				((EntityType<?>) TfdModEntities.ICE_PHOENIX_BEAM.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
		}
		if (entity.getPersistentData().m_128459_("IA") == 120) {
			// Same order as the barrage ending: reset IA, then move PreviousState back and copy
			// State into it, then let the state changer pick the next state.
			entity.getPersistentData().m_128347_("IA", 0);
			entity.getPersistentData().m_128359_("PreviousPreviousState", (entity.getPersistentData().m_128461_("PreviousState")));
			entity.getPersistentData().m_128359_("PreviousState", (entity.getPersistentData().m_128461_("State")));
			IcePhoenixStateChangerProcedure.execute(entity);
		}
	}
}
