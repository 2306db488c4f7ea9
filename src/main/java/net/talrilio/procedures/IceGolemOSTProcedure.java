/*
 * Plays, loops and stops the abandoned guardian track for one player per call, using the
 * TFDMusicTime and TFDMusicWait fields of the player's capability. TFDMusicWait counts consecutive
 * calls with no ice golem nearby, and once it passes 50 the track is stopped and the music state
 * cleared. TFDMusicTime counts calls, triggers the play command at 1 and wraps at 3640, so the
 * track repeats.
 */
package net.talrilio.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.talrilio.entity.IceGolemEntity;
import net.talrilio.network.TfdModVariables;

public class IceGolemOSTProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			// The replace flag is cleared on every call, before anything else is read.
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicReplace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The wait reached 51 on an earlier call, so stopping happens on the call after the 51st
		// in a row without a golem.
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
			// The command runs only on the server, as this player at permission level 4, so @s
			// targets this player.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
						entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						"/stopsound @s record tfd:abandoned_guardian");
			{
				double _setval = 0;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicWait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The value is -1 rather than 0. The increment below brings it to 0 on this call,
				// to 1 on the next, and the play check fires on the call after that.
				double _setval = -1;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime == 1) {
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
						entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						"/playsound tfd:abandoned_guardian record @s");
		}
		{
			double _setval = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime + 1;
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicTime = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime == 3640) {
			{
				double _setval = 0;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The box is 200 blocks per side, centred on the point, so any ice golem within 100 blocks
		// on every axis resets the wait.
		if (world.m_6443_(IceGolemEntity.class,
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
