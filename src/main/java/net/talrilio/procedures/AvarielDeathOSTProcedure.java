/*
 * Runs one step of a music timer kept in the TfdModVariables player capability. Each call clears
 * TFDMusicReplace. Once TFDMusicTime passes 500, it clears TFDMusicLock, sets TFDMusic to "None",
 * sets the timer to -1 and sets TFDMusicWait to 0. When the timer equals 1, it plays a sound
 * through a command. It then adds 1 to the timer. Every write is followed by syncPlayerVariables.
 */
package net.talrilio.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.talrilio.network.TfdModVariables;

public class AvarielDeathOSTProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((TfdModVariables.PlayerVariables) capability).TFDMusicReplace = false;
			((TfdModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// The orElse fallback reads from a new PlayerVariables, so an entity without the
		// capability is still tested, while all the ifPresent writes do nothing for it.
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime > 500) {
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TfdModVariables.PlayerVariables) capability).TFDMusicLock = false;
				((TfdModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TfdModVariables.PlayerVariables) capability).TFDMusic = "None";
				((TfdModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TfdModVariables.PlayerVariables) capability).TFDMusicTime = -1;
				((TfdModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TfdModVariables.PlayerVariables) capability).TFDMusicWait = 0;
				((TfdModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime == 1) {
			// The command runs only when the level is not client-side and a server exists. It uses
			// permission level 4, the entity's position and the entity as executor, so @s picks
			// that entity.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
						entity.m_9236_().m_7654_(), entity), ("/playsound tfd:ice_champion_defeat record @s"));
		}
		{
			// The increment reads the timer after any reset above. A reset call therefore ends at
			// 0, the next call ends at 1, and the call after that plays the sound; for example 501
			// becomes 0, then 1, then the sound plays.
			double _setval = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicTime + 1;
			entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TfdModVariables.PlayerVariables) capability).TFDMusicTime = _setval;
				((TfdModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
	}
}
