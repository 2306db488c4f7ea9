/*
 * Drives the ice phoenix's Spyke attack from its IA counter. A summon animation starts at 15 and
 * 75. Five counts after each, at 20 and 80, a loud whistle plays and
 * IcePhoenixSpykeSummoningProcedure runs. At 120 the counter resets, the state history shifts and
 * IcePhoenixStateChangerProcedure picks the next state.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.entity.IcePhoenixEntity;

public class IcePhoenixSpykeAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Every check is an exact match, so each event happens only on a call where IA equals that
		// number.
		if (entity.getPersistentData().m_128459_("IA") == 15) {
			if (entity instanceof IcePhoenixEntity _datEntSetAnim)
				_datEntSetAnim.setAnimation("summon");
		}
		if (entity.getPersistentData().m_128459_("IA") == 75) {
			if (entity instanceof IcePhoenixEntity _datEntSetAnim)
				_datEntSetAnim.setAnimation("summon");
		}
		if (entity.getPersistentData().m_128459_("IA") == 20) {
			if (world instanceof Level _level) {
				// On the server the sound is played for players near the position; on the client
				// it plays only locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, (float) 3, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, (float) 3, (float) 1, false);
				}
			}
			IcePhoenixSpykeSummoningProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 80) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, (float) 3, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, (float) 3, (float) 1, false);
				}
			}
			IcePhoenixSpykeSummoningProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 120) {
			entity.getPersistentData().m_128347_("IA", 0);
			// The history shifts before the state changer runs, so the outgoing State lands in
			// PreviousState.
			entity.getPersistentData().m_128359_("PreviousPreviousState", (entity.getPersistentData().m_128461_("PreviousState")));
			entity.getPersistentData().m_128359_("PreviousState", (entity.getPersistentData().m_128461_("State")));
			IcePhoenixStateChangerProcedure.execute(entity);
		}
	}
}
