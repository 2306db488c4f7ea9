/*
 * Advances a per-player music timer kept in the TfdModVariables player capability and plays an
 * intro sound at one point of that timer. Each call clears TFDMusicReplace, then resets the music
 * fields once TFDMusicTime is above 200. It then issues the /playsound command when the timer
 * reads 1 and finally adds one to the timer. Every field write is followed by its own
 * syncPlayerVariables call.
 */
package net.talrilio.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.talrilio.network.TfdModVariables;

public class PermafrostBeastZeroOSTProcedure {
	public static void execute(Entity entity) {
		// A null entity returns before any field is touched.
		if (entity == null)
			return;
		{
			boolean _setval = (false);
			// ifPresent writes only when the capability exists, while the reads below fall back to
			// a fresh PlayerVariables, so an entity without the capability gets no stored changes.
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicReplace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Above 200 the cycle restarts with the lock off, the name "None", wait 0 and time -1, so
		// the increment at the end of this same call leaves the time at 0.
		if (((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime > 200)) {
			{
				boolean _setval = (false);
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicLock = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("None");
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (0);
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicWait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (-1);
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Trace after a reset: that call ends at 0, the next call moves 0 to 1, and the call after
		// that sees 1, issues the sound and moves the timer to 2. A timer set to 0 elsewhere
		// reaches the sound on its second call.
		if (((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime == 1)) {
			Entity _ent = entity;
			// The command runs only when the level check passes and m_20194_ is non-null. It uses
			// permission level 4 with the entity as the source, so @s refers to it.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(),
						_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), ("/playsound tfd:permafrost_beast_phase_intro record @s"));
		}
		{
			// The timer is read after any reset above, so a reset value of -1 becomes 0 here.
			double _setval = (((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime + 1));
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TFDMusicTime = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
