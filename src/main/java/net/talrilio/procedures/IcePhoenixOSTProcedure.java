/*
 * Drives one player's ice phoenix boss music, one step per call, through counters in the player's
 * capability, syncing after every write. It first clears the replace flag, then, if the wait
 * counter is above 50, unlocks the music, clears the track name, stops the sound and resets wait
 * to 0 and time to -1. The time counter then starts the sound when it reads 1, is incremented, and
 * wraps to 0 at 2173. Last, wait rises by one when no ice phoenix is near the point and resets to
 * 0 when one is.
 */
package net.talrilio.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.talrilio.entity.IcePhoenixEntity;
import net.talrilio.network.TfdModVariables;

public class IcePhoenixOSTProcedure {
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
		// Wait is only incremented at the end of a call, so starting from 0 this branch runs on
		// the 52nd call in a row with no phoenix nearby.
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicWait > 50) {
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
			{
				Entity _ent = entity;
				// The command runs only on the server, with permission level 4 and the player as
				// source, so @s names that player.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/stopsound @s record tfd:boss_theme.ice.phoenix");
			}
			{
				double _setval = 0;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicWait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Time -1 is raised to 0 by the increment later in this same call.
				double _setval = -1;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Tested before the increment: starting from the 0 set by the music procedure, the first
		// call makes it 1 and the second plays the sound.
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime == 1) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/playsound tfd:boss_theme.ice.phoenix record @s");
			}
		}
		{
			double _setval = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime + 1;
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicTime = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Start values run 1, 2, ..., 2172, 0, 1, so the sound is played again every 2173 calls.
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime == 2173) {
			{
				double _setval = 0;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The box is 200 wide on each axis and centered on the point, so it reaches 100 in every
		// direction.
		if (world.m_6443_(IcePhoenixEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).isEmpty()) {
			{
				double _setval = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicWait + 1;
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
