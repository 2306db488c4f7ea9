/*
 * Drives a looping music track for the entity through its player-variable capability, one step per
 * call. Each call sets TFDMusicReplace, clears the music state once TFDMusicWait exceeds 50, and
 * starts the sound when the TFDMusicTime counter reads 1. It then advances the counter and wraps
 * it at 2110. Every write syncs the capability on its own. If the capability is absent, the writes
 * are skipped and each read sees a fresh default object.
 */
package net.talrilio.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.talrilio.network.TfdModVariables;

public class PermafrostLabyrinthOSTProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// This is set again on every call, so it is true at the next call even after the wait
			// branch below clears it.
			final boolean _value = true;
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicReplace = _value;
				capability.syncPlayerVariables(entity);
			});
		}
		// The wait branch sets TFDMusicTime to -1. The increment later in this same call leaves it
		// at 0, the next call makes it 1, and the call after that plays the track.
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicWait > 50) {
			{
				final boolean _value = false;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicLock = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final boolean _value = false;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicReplace = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final String _value = ("None");
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusic = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			// The command runs as the entity at permission level 4 and stops the record-channel
			// sound. It runs only when the entity's server is non-null and the level check passes.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(),
						entity.m_5446_(), entity.m_9236_().m_7654_(), entity), ("/stopsound @s record tfd:ice.seal"));
			{
				final double _value = 0;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicWait = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _value = -1;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicTime = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime == 1) {
			// The playsound goes through the same guarded command path as the stopsound above. It
			// plays only at the single call that reads 1, not on every tick.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(),
						entity.m_5446_(), entity.m_9236_().m_7654_(), entity), ("/playsound tfd:ice.seal record @s"));
		}
		{
			// The counter is read after any reset above, so a reset value of -1 becomes 0 here.
			final double _value = ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime + 1);
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicTime = _value;
				capability.syncPlayerVariables(entity);
			});
		}
		// Wrapping to 0 gives 2110 calls between plays. The call that reads 1 plays, later calls
		// read 2 through 2109, the last of these wraps the counter, the next reads 0, and then 1
		// plays again.
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime == 2110) {
			{
				final double _value = 0;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicTime = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
