/*
 * Drives a per-player music loop from capability variables: each call clears TFDMusicReplace,
 * counts TFDMusicTime up to restart the track, and counts TFDMusicWait up while no
 * PermafrostChampionEntity is nearby. Once TFDMusicWait passes 50, the track is stopped by
 * command, and the time, wait, lock and music name are reset. Each field write is its own
 * ifPresent block followed by syncPlayerVariables. If the entity lacks the capability, reads fall
 * back to a fresh default PlayerVariables and writes are skipped.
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

public class AvarielOSTProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean replace = false;
		entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.TFDMusicReplace = replace;
			capability.syncPlayerVariables(entity);
		});
		// The test is strictly above 50, so with no champion for 51 calls in a row from zero, the
		// reset happens at the start of the 52nd call.
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicWait > 50) {
			boolean musicLock = false;
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicLock = musicLock;
				capability.syncPlayerVariables(entity);
			});
			String music = "None";
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusic = music;
				capability.syncPlayerVariables(entity);
			});
			// Runs the stopsound command as the entity itself at permission level 4, so @s
			// resolves to this entity. The command is skipped when the level or server guard
			// fails.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
						entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						("/stopsound @s record tfd:ice.champion.real"));
			// Setting -1 lets the increment below bring it to 0 in this same call, so playback
			// waits until the call that starts at 1, two calls later.
			double musicTimeReset = -1;
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicTime = musicTimeReset;
				capability.syncPlayerVariables(entity);
			});
			double musicWaitReset = 0;
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicWait = musicWaitReset;
				capability.syncPlayerVariables(entity);
			});
		}
		// The sound starts only on the call that begins with TFDMusicTime exactly 1, because the
		// double is compared with ==.
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime == 1) {
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
						entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						("/playsound tfd:ice.champion.real record @s"));
		}
		{
			// The value is written before the check below, so a call starting at 1930 ends at 1931
			// and is set back to 0.
			double _setval = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime + 1;
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicTime = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// loop the track once it has played through
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime == 1931) {
			double _setval = 0;
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicTime = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Any PermafrostChampionEntity in the box built from (x, y, z) with 250 on each axis
		// resets the wait to 0. With none found, the wait grows by 1 per call.
		if (world.m_6443_(PermafrostChampionEntity.class,
				AABB.m_165882_(new Vec3(x, y, z), 250, 250, 250), e -> true).isEmpty()) {
			double _setval = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicWait + 1;
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicWait = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else {
			double _setval = 0;
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicWait = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
