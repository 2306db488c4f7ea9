/*
 * Runs one attack sequence for the ice phoenix, where the number stored under "IA" in the entity's
 * persistent data picks the step. At 35 it starts the summon animation and plays the whistle
 * sound. At 40 it spawns five laser entities. At 60 it resets the counter, shifts the state
 * history and hands control to IcePhoenixStateChangerProcedure. Other values do nothing, and the
 * checks use exact equality, so the action runs only on the call where the counter equals 35, 40
 * or 60.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.TfdMod;
import net.talrilio.entity.IcePhoenixEntity;
import net.talrilio.init.TfdModEntities;

public class IcePhoenixBeamsAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double BombTimer = 0;
		double BombCancel = 0;
		if (entity.getPersistentData().m_128459_("IA") == 35) {
			if (entity instanceof IcePhoenixEntity _datEntSetStr)
				_datEntSetStr.setAnimation("artemis_summon");
			// The server branch plays the sound for nearby players, while the client branch only
			// plays it locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, 3, 1.35f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")),
							SoundSource.HOSTILE, 3, 1.35f, false);
				}
			}
		}
		if (entity.getPersistentData().m_128459_("IA") == 40) {
			if (world instanceof ServerLevel _level)
				TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			// Each lambda captures the x, y and z from the call at step 40, so all five lasers
			// appear at that one spot even if the phoenix moves, with delays of 0, 3, 6, 9 and 12.
			TfdMod.queueServerWork(3, () -> {
				if (world instanceof ServerLevel _level)
					TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			});
			TfdMod.queueServerWork(6, () -> {
				if (world instanceof ServerLevel _level)
					TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			});
			TfdMod.queueServerWork(9, () -> {
				if (world instanceof ServerLevel _level)
					TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			});
			TfdMod.queueServerWork(12, () -> {
				if (world instanceof ServerLevel _level)
					TfdModEntities.ICE_PHOENIX_LASER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			});
		}
		if (entity.getPersistentData().m_128459_("IA") == 60) {
			// Resetting "IA" to 0 lets the sequence run again if the same attack is picked later.
			entity.getPersistentData().m_128347_("IA", 0);
			// The copies run oldest first, so PreviousState is saved before it is overwritten with
			// State, and the state changer can then see the last two states.
			entity.getPersistentData().m_128359_("PreviousPreviousState", entity.getPersistentData().m_128461_("PreviousState"));
			entity.getPersistentData().m_128359_("PreviousState", entity.getPersistentData().m_128461_("State"));
			IcePhoenixStateChangerProcedure.execute(entity);
		}
	}
}
