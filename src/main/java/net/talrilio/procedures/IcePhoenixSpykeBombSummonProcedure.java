/*
 * Queues the spike bomb sequence with TfdMod.queueServerWork rather than spawning immediately.
 * Each bomb gets an animation 5 ticks early, then a spawn and whistle sound at its own delay. With
 * PhoenixBombCount 5 the delays are 7, 29, 51, 73 and 95, since the timer gains 7 before and 15
 * after each bomb. A handoff to IcePhoenixStateChangerProcedure is queued at 110. The lambdas
 * capture the x, y, z and entity passed in, so every bomb spawns where the phoenix stood when this
 * ran.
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

public class IcePhoenixSpykeBombSummonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double BombTimer = 0;
		double BombCancel = 0;
		for (int index0 = 0; index0 < (int) (entity.getPersistentData().m_128459_("PhoenixBombCount")); index0++) {
			BombCancel = BombCancel + 1;
			BombTimer = BombTimer + 7;
			// Example: the first bomb at delay 7 plays the summon animation at delay 2.
			TfdMod.queueServerWork((int) (BombTimer - 5), () -> {
				if (entity instanceof IcePhoenixEntity _datEntSetL)
					_datEntSetL.setAnimation("alternate_summon");
			});
			TfdMod.queueServerWork((int) BombTimer, () -> {
				{
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = TfdModEntities.ICE_PHOENIX_SPYKE_BOMB.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// The new bomb gets a random rotation of a random float times 360.
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, 3, 1.65f);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, 3, 1.65f, false);
				}
			});
			BombTimer = BombTimer + 15;
			// After the last bomb, hand over to the next state
			if (BombCancel == entity.getPersistentData().m_128459_("PhoenixBombCount")) {
				TfdMod.queueServerWork((int) BombTimer, () -> {
					entity.getPersistentData().m_128359_("PreviousPreviousState", entity.getPersistentData().m_128461_("PreviousState"));
					entity.getPersistentData().m_128359_("PreviousState", entity.getPersistentData().m_128461_("State"));
					IcePhoenixStateChangerProcedure.execute(entity);
				});
			}
		}
	}
}
