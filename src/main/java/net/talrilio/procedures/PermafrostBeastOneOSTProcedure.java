/*
 * Runs the first-phase Permafrost Beast music for one player through counters in the player's
 * capability variables. Each call first clears the replace flag. Once the wait counter passes 50,
 * the call resets everything and stops the record. It plays the phase-one record when the time
 * counter reads 1 and then raises time by one. Finally it raises wait while no Permafrost Beast is
 * near (x, y, z) and zeroes it while one is, and each field write is followed by a sync.
 */
package net.talrilio.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.talrilio.entity.PermafrostBeastEntity;
import net.talrilio.network.TfdModVariables;

public class PermafrostBeastOneOSTProcedure {
	/**
	 * With no capability, reads fall back to a fresh PlayerVariables and the ifPresent writes are
	 * skipped.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicReplace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Wait is checked before this call raises it: from 0, calls 1 to 51 bring it to 51 and
		// call 52 performs the reset.
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TfdModVariables.PlayerVariables())).TFDMusicWait > 50) {
			{
				boolean _setval = false;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicLock = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "None";
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Issued through the entity's server as the entity itself with permission level 4;
			// skipped when the level check fails or no server exists.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
						entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						"/stopsound @s record tfd:permafrost_beast_phase_one");
			{
				double _setval = 0;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicWait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// -1 plus the raise below gives 0 this call; the next call makes it 1, and the one
				// after plays the record.
				double _setval = -1;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Time moves in whole steps, so the exact test matches once after each reset.
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime == 1) {
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
						entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						"/playsound tfd:permafrost_beast_phase_one record @s");
		}
		{
			double _setval = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime + 1;
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicTime = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The box is built with size 200 on each axis around (x, y, z); one beast inside keeps
		// wait at 0.
		if (world.m_6443_(PermafrostBeastEntity.class,
				AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).isEmpty()) {
			{
				double _setval = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TfdModVariables.PlayerVariables())).TFDMusicWait + 1;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicWait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicWait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
