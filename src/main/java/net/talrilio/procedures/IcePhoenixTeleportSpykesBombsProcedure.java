/*
 * Runs a three-round teleport-and-summon pattern for the ice phoenix, keyed to the IA number in
 * its persistent data; each branch fires only on a call made while IA equals its own value. A
 * round starts the teleport animation, applies a short effect two steps before handing off to
 * IcePhoenixTeleportExecutionProcedure, then plays the alternate summon animation. Five steps
 * later come the whistle and IcePhoenixSpykeSummoningProcedure. At 260 the counter and state
 * history roll over into IcePhoenixStateChangerProcedure.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.talrilio.entity.IcePhoenixEntity;

public class IcePhoenixTeleportSpykesBombsProcedure {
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
		// Rounds start at IA 10, 90 and 160. Round one runs animation 10, effect 38, execution 40,
		// summon animation 55, whistle 60. Round three's summon animation and whistle fall 35 and
		// 40 steps after its execution at 200, not 15 and 20.
		if (entity.getPersistentData().m_128459_("IA") == 10) {
			if (entity instanceof IcePhoenixEntity _datEntSetAnim)
				_datEntSetAnim.setAnimation("teleport");
		}
		if (entity.getPersistentData().m_128459_("IA") == 90) {
			if (entity instanceof IcePhoenixEntity _datEntSetAnim)
				_datEntSetAnim.setAnimation("teleport");
		}
		if (entity.getPersistentData().m_128459_("IA") == 160) {
			if (entity instanceof IcePhoenixEntity _datEntSetAnim)
				_datEntSetAnim.setAnimation("teleport");
		}
		if (entity.getPersistentData().m_128459_("IA") == 38) {
			// 4 and 0 are the duration and amplifier of the MobEffectInstance. It is added only
			// for living entities whose level returns false from m_5776_.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 4, 0));
		}
		if (entity.getPersistentData().m_128459_("IA") == 118) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 4, 0));
		}
		if (entity.getPersistentData().m_128459_("IA") == 198) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 4, 0));
		}
		if (entity.getPersistentData().m_128459_("IA") == 40) {
			// No bomb is spawned here. The execution procedure gets the world and coordinates
			// given to this call.
			IcePhoenixTeleportExecutionProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 120) {
			IcePhoenixTeleportExecutionProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 200) {
			IcePhoenixTeleportExecutionProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 55) {
			if (entity instanceof IcePhoenixEntity _datEntSetAnim)
				_datEntSetAnim.setAnimation("alternate_summon");
		}
		if (entity.getPersistentData().m_128459_("IA") == 135) {
			if (entity instanceof IcePhoenixEntity _datEntSetAnim)
				_datEntSetAnim.setAnimation("alternate_summon");
		}
		if (entity.getPersistentData().m_128459_("IA") == 235) {
			if (entity instanceof IcePhoenixEntity _datEntSetAnim)
				_datEntSetAnim.setAnimation("alternate_summon");
		}
		if (entity.getPersistentData().m_128459_("IA") == 60) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// m_5776_ on the level picks which of the two sound calls runs. Either way the
					// sound is the registry entry tfd:phoenix.whistle at this call's coordinates,
					// with float arguments 1 and 1.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, (float) 1, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, (float) 1, (float) 1, false);
				}
			}
			// Summoning runs whether or not world is a Level; only the sound depends on that
			// check.
			IcePhoenixSpykeSummoningProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 140) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, (float) 1, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, (float) 1, (float) 1, false);
				}
			}
			IcePhoenixSpykeSummoningProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 240) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, (float) 1, (float) 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tfd:phoenix.whistle")), SoundSource.HOSTILE, (float) 1, (float) 1, false);
				}
			}
			IcePhoenixSpykeSummoningProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 260) {
			// The values checked here are all distinct, and this method writes IA only in this
			// last branch. 260 is the largest value, so zeroing IA cannot trigger a later branch
			// in the same call.
			entity.getPersistentData().m_128347_("IA", 0);
			// PreviousPreviousState must be copied before PreviousState is overwritten, or both
			// would end up holding the current State.
			entity.getPersistentData().m_128359_("PreviousPreviousState", (entity.getPersistentData().m_128461_("PreviousState")));
			entity.getPersistentData().m_128359_("PreviousState", (entity.getPersistentData().m_128461_("State")));
			IcePhoenixStateChangerProcedure.execute(entity);
		}
	}
}
