/*
 * Runs one step of a repeating music cycle for an entity, using the TfdModVariables player
 * capability. Each call adds one to TFDMusicTime and sets TFDMusicReplace. When the counter is at
 * 0 it plays tfd:breaking_the_seal with a /playsound command, and once the counter passes 700 it
 * resets. Every field is written in its own ifPresent block that calls syncPlayerVariables, so one
 * call can sync several times.
 */
package net.talrilio.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.talrilio.network.TfdModVariables;

public class AvarielStartOSTProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Past 700 the cycle resets: the lock goes off, TFDMusic is emptied, the wait is cleared
		// and the time is set to -1 rather than 0. For example, a call at 701 resets the time to
		// -1, and the last step raises it to 0. The next call then plays the sound, so plays come
		// 702 calls apart.
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime > 700) {
			{
				boolean _setval = false;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicLock = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "";
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = -1;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicWait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			boolean _setval = true;
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicReplace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This reads the value left after any reset above, so a reset to -1 never plays the sound
		// in the same call. Without the capability, the orElse default object is read and the
		// ifPresent writes do nothing.
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables()))
				.TFDMusicTime == 0) {
			Entity _ent = entity;
			// The command runs only when m_5776_ is false and m_20194_ is non-null. It uses
			// permission level 4 and the entity as source, so @s in the command means this entity.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
								_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("/playsound tfd:breaking_the_seal record @s"));
		}
		{
			// TFDMusicTime is read again here so that the +1 applies to the -1 written by a reset,
			// not to the value read at the start.
			double _setval = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime + 1;
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicTime = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
