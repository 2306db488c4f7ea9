/*
 * Runs one timed ice phoenix attack from the IA number in the entity's persistent data. Each
 * branch compares IA with a fixed value, so a step runs only on a call made while IA holds exactly
 * that value. Each of three rounds sets the teleport animation, applies a short effect, then drops
 * a spyke bomb and hands off to IcePhoenixTeleportExecutionProcedure. At 230 the counter and the
 * stored state names roll over into IcePhoenixStateChangerProcedure.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.entity.IcePhoenixEntity;
import net.talrilio.init.TfdModEntities;

public class IcePhoenixTeleportProcedure {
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
		// Three teleport rounds per cycle. The animation plays at 10, 75 and 130, the effect at 38,
		// 103 and 168, and the bomb and execution at 40, 105 and 170.
		if (entity.getPersistentData().m_128459_("IA") == 10) {
			if (entity instanceof IcePhoenixEntity _datEntSetAnim)
				_datEntSetAnim.setAnimation("teleport");
		}
		if (entity.getPersistentData().m_128459_("IA") == 75) {
			if (entity instanceof IcePhoenixEntity _datEntSetAnim)
				_datEntSetAnim.setAnimation("teleport");
		}
		if (entity.getPersistentData().m_128459_("IA") == 130) {
			if (entity instanceof IcePhoenixEntity _datEntSetAnim)
				_datEntSetAnim.setAnimation("teleport");
		}
		if (entity.getPersistentData().m_128459_("IA") == 38) {
			// The effect lasts 4 ticks at amplifier 0 and is added only to living entities whose
			// level returns false from m_5776_.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 4, 0));
		}
		if (entity.getPersistentData().m_128459_("IA") == 103) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 4, 0));
		}
		if (entity.getPersistentData().m_128459_("IA") == 168) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 4, 0));
		}
		if (entity.getPersistentData().m_128459_("IA") == 40) {
			if (world instanceof ServerLevel) {
				// The bomb takes the coordinates handed to this call and is spawned before
				// IcePhoenixTeleportExecutionProcedure runs. Outside a ServerLevel no bomb
				// appears, but the execution call still happens.
				TfdModEntities.ICE_PHOENIX_SPYKE_BOMB.get().m_262496_((ServerLevel) world, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			}
			IcePhoenixTeleportExecutionProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 105) {
			if (world instanceof ServerLevel) {
				TfdModEntities.ICE_PHOENIX_SPYKE_BOMB.get().m_262496_((ServerLevel) world, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			}
			IcePhoenixTeleportExecutionProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 170) {
			if (world instanceof ServerLevel) {
				TfdModEntities.ICE_PHOENIX_SPYKE_BOMB.get().m_262496_((ServerLevel) world, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			}
			IcePhoenixTeleportExecutionProcedure.execute(world, x, y, z, entity);
		}
		if (entity.getPersistentData().m_128459_("IA") == 230) {
			// The values checked in this method all differ, and it writes IA only in this branch.
			// Zeroing it first means IA is already 0 when IcePhoenixStateChangerProcedure runs.
			entity.getPersistentData().m_128347_("IA", 0);
			// The older slot is filled first. With State A, PreviousState B and
			// PreviousPreviousState C, the result is B and A; the reverse order would copy A into
			// both.
			entity.getPersistentData().m_128359_("PreviousPreviousState", (entity.getPersistentData().m_128461_("PreviousState")));
			entity.getPersistentData().m_128359_("PreviousState", (entity.getPersistentData().m_128461_("State")));
			IcePhoenixStateChangerProcedure.execute(entity);
		}
	}
}
