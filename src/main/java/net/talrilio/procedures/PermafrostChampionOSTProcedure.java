/*
 * Drives a looping boss track for one entity through its synced capability variables. Each call
 * first turns music replacement off. If the wait has passed 50, it stops the track and resets the
 * lock, name, wait and time. It then plays the track when time reads 1, advances time and wraps it
 * at 1760, and finally raises the wait while no champion is near or zeroes it otherwise. Every
 * value is synced to the entity right after it is written.
 */
package net.talrilio.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.talrilio.entity.PermafrostChampionEntity;
import net.talrilio.network.TfdModVariables;

public class PermafrostChampionOSTProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean musicReplace = false;
		// disables music replacement
		entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.TFDMusicReplace = musicReplace;
			capability.syncPlayerVariables(entity);
		});
		// once the music wait passes 50, it clears the sound data
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicWait > 50.0) {
			boolean musicLock = false;
			// replaces the music lock with false
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicLock = musicLock;
				capability.syncPlayerVariables(entity);
			});
			String musicName = ("None");
			// replaces the music name with None
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusic = musicName;
				capability.syncPlayerVariables(entity);
			});
			{
				Entity _ent = entity;
				// The command runs as the entity at permission level 4 so @s resolves to it, and
				// it is skipped on the client side or when there is no server.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/stopsound @s record tfd:ice.champion.vessel");
			}
			double musicWait = 0;
			// reset the music wait
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicWait = musicWait;
				capability.syncPlayerVariables(entity);
			});
			// Time is set to -1 so the increment below leaves it at 0 this call and 1 on the next,
			// and the call after that plays the track.
			double musicTime = -1.0;
			// reset the music time to -1
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicTime = musicTime;
				capability.syncPlayerVariables(entity);
			});
		}
		// starts playing the sound when the music time reaches 1
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime == 1) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/playsound tfd:ice.champion.vessel record @s");
			}
		}
		// advance time
		double nextMusicTime = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime + 1;
		entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.TFDMusicTime = nextMusicTime;
			capability.syncPlayerVariables(entity);
		});
		// resets music time back to 0 at 1760
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime == 1760) {
			double musicTimeReset = 0;
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicTime = musicTimeReset;
				capability.syncPlayerVariables(entity);
			});
		}
		// The box is 200 on each side, centred on x, y, z. Because this runs after the reset
		// check, a wait just reset to 0 is raised back to 1 in the same call when no champion is
		// found.
		if (world.m_6443_(PermafrostChampionEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).isEmpty()) {
			// advance the music wait if no champion is nearby
			double nextMusicWait = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicWait + 1;
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicWait = nextMusicWait;
				capability.syncPlayerVariables(entity);
			});
		} else {
			// resets the music wait while a champion is nearby
			double musicWaitReset = 0.0;
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicWait = musicWaitReset;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
