/*
 * Runs at the end of each player tick and picks a soundtrack routine from the player's stored
 * TFDMusic name. Before that, if the music lock is set and the player lacks the forgotten
 * speakers, the music wait is forced to 1000. Each known name hands off to its own procedure. Any
 * other name resets both the music time and the wait to 0. Reads fall back to a fresh default
 * object when the capability is absent, so they never fail, while writes through ifPresent are
 * then skipped.
 */
package net.talrilio.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.talrilio.init.TfdModItems;
import net.talrilio.network.TfdModVariables;

@Mod.EventBusSubscriber
public class TFDOSTProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the work runs once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null for the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-player never counts as holding the speakers, so a locked non-player also gets its
		// wait set.
		if (!(entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(TfdModItems.FORGOTTEN_SPEAKERS.get())) : false) && (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicLock) {
			{
				// The write and its sync happen only if the capability exists.
				double _setval = 1000;
				entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TFDMusicWait = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Names are matched exactly and case-sensitively, and each branch reads the capability
		// again.
		if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusic.equals("IcePhoenix")) {
			IcePhoenixOSTProcedure.execute(world, x, y, z, entity);
		} else {
			if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusic.equals("AvarielDeath")) {
				// Some handlers take only the entity, while others also take the world and
				// position.
				AvarielDeathOSTProcedure.execute(entity);
			} else {
				if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusic.equals("Avariel")) {
					AvarielOSTProcedure.execute(world, x, y, z, entity);
				} else {
					if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusic.equals("PermafrostChampion")) {
						PermafrostChampionOSTProcedure.execute(world, x, y, z, entity);
					} else {
						if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusic.equals("AvarielStart")) {
							AvarielStartOSTProcedure.execute(entity);
						} else {
							if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusic.equals("IceGolem")) {
								IceGolemOSTProcedure.execute(world, x, y, z, entity);
							} else {
								if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusic.equals("UltimatePermafrostBeast")) {
									// UltimatePermafrostBeast goes to the second beast routine,
									// PermafrostBeast to the first and SpawningPermafrostBeast to
									// the zero routine.
									PermafrostBeastTwoOSTProcedure.execute(world, x, y, z, entity);
								} else {
									if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusic.equals("PermafrostBeast")) {
										PermafrostBeastOneOSTProcedure.execute(world, x, y, z, entity);
									} else {
										if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusic.equals("SpawningPermafrostBeast")) {
											PermafrostBeastZeroOSTProcedure.execute(entity);
										} else {
											if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusic.equals("PigmyGodSlayer")) {
												PigmyGodSlayerOSTProcedure.execute(world, x, y, z, entity);
											} else {
												if ((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusic.equals("PermafrostLabyrinth")) {
													PermafrostLabyrinthOSTProcedure.execute(entity);
												} else {
													{
														// This branch covers an unknown or empty name,
														// clearing the time and then the wait, each synced
														// on its own.
														double _setval = 0;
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
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
