/*
 * Handles use of the void blade. When not sneaking, the entity is moved along its look direction
 * up to the first block that passes the state check, with a burst of 50 particles at the start and
 * at the end. When sneaking, the map-wide DebugMode flag is flipped and synced instead, and on the
 * server the new value is broadcast to all players.
 */
package net.talrilio.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.talrilio.network.TfdModVariables;

public class VoidBladeTeleportProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double RayCastDistance = 0;
		double max_entity = 0;
		double freezedmg = 0;
		if (!entity.m_6144_()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123771_, x, y, z, 50, 2, 2, 2, 0);
			// Points are tested 0.5 blocks apart before each step, so a hit leaves the distance at
			// the blocking point itself, e.g. 3.0 if the seventh point blocks. If nothing blocks,
			// 20 steps leave the distance at 10.0, a point that is never tested.
			for (int index0 = 0; index0 < 20; index0++) {
				if (world.m_8055_(BlockPos.m_274561_(x + RayCastDistance * entity.m_20154_().f_82479_, y + RayCastDistance * entity.m_20154_().f_82480_, z + RayCastDistance * entity.m_20154_().f_82481_)).m_60815_()) {
					break;
				}
				RayCastDistance = RayCastDistance + 0.5;
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123771_, x + RayCastDistance * entity.m_20154_().f_82479_, y + RayCastDistance * entity.m_20154_().f_82480_,
						z + RayCastDistance * entity.m_20154_().f_82481_, 50, 2, 2, 2, 0);
			Entity _ent = entity;
			_ent.m_6021_((x + RayCastDistance * entity.m_20154_().f_82479_), (y + RayCastDistance * entity.m_20154_().f_82480_), (z + RayCastDistance * entity.m_20154_().f_82481_));
			// A server player also gets the new position sent through its connection, with its
			// current yaw and pitch kept.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((x + RayCastDistance * entity.m_20154_().f_82479_), (y + RayCastDistance * entity.m_20154_().f_82480_), (z + RayCastDistance * entity.m_20154_().f_82481_), _ent.m_146908_(),
						_ent.m_146909_());
		} else {
			// The flag is flipped and synced before the message is built, so the broadcast shows
			// the new state.
			if (!(TfdModVariables.MapVariables.get(world).DebugMode)) {
				TfdModVariables.MapVariables.get(world).DebugMode = true;
				TfdModVariables.MapVariables.get(world).syncData(world);
			} else {
				TfdModVariables.MapVariables.get(world).DebugMode = false;
				TfdModVariables.MapVariables.get(world).syncData(world);
			}
			// The broadcast is sent only on the server side and only while a server instance is
			// present.
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("\u00A7bThe Forgotten Dimensions Debug mode has been set to: " + (TfdModVariables.MapVariables.get(world).DebugMode))), false);
		}
	}
}
