/*
 * Runs at the end of every player tick and drives a music state kept in the player's
 * TfdModVariables capability, but only in the tfd:perma_frost dimension. Inside the square |x|,
 * |z| < 47 it scans the 5x5x5 blocks around the player for the minecraft:true_ice tag. A hit
 * outside the central 33-wide square, by a player carrying Forgotten Speakers whose music is
 * unlocked, resets TFDMusicTime, sets TFDMusicLock and selects PermafrostLabyrinth. Without the
 * speakers, in the centre, with no ice nearby or beyond the 47 square, TFDMusicWait rises by one
 * per tick while PermafrostLabyrinth is selected; an already locked speaker holder changes
 * nothing.
 */
package net.talrilio.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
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
public class FinalPalaceMusicProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the state advances once per player tick rather than in
		// both START and END.
		if (event.phase == TickEvent.Phase.END) {
			// World, coordinates and entity all come from the same ticking player.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry for callers without an event; the private overload never reads the event, so passing
	 * null changes nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean find = false;
		double posx = 0;
		double posy = 0;
		double posz = 0;
		// Any dimension other than tfd:perma_frost leaves every variable untouched.
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tfd:perma_frost"))) {
			// Bounds are strict: x = 46.9 passes, while x = 47.0 falls to the final else.
			if (x < 47 && z < 47 && x > -47 && z > -47) {
				// Look for true ice in the 5x5x5 area around the player
				for (posx = -2; posx < 3; posx++) {
					for (posy = -2; posy < 3; posy++) {
						// Offsets run -2..2 on each axis (125 positions) with no early exit once a
						// match is found.
						for (posz = -2; posz < 3; posz++) {
							// BlockPos.containing floors the fractional sums, so at x = 20.7 the
							// scan covers block columns 18 through 22.
							if (world.m_8055_(BlockPos.m_274561_(x + posx, y + posy, z + posz)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:true_ice")))) {
								find = true;
							}
						}
					}
				}
				if ((find)) {
					// Outer-ring test: x = 20, z = 0 qualifies, while x = 10, z = -10 lies in the
					// central -16..16 square and takes the else.
					if (z < -16 || x < -16 || x > 16 || z > 16) {
						// A non-player entity or a player lacking Forgotten Speakers takes the
						// else branch.
						if ((entity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(TfdModItems.FORGOTTEN_SPEAKERS.get())))) {
							// Once TFDMusicLock is set, this block stops re-running each tick; a
							// missing capability reads as a fresh PlayerVariables object.
							if (!(entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables()).TFDMusicLock)) {
								{
									// Each of the three writes goes through ifPresent with its own
									// syncPlayerVariables call, so without the capability nothing
									// is written.
									double _setval = 0;
									entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TFDMusicTime = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									boolean _setval = (true);
									entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TFDMusicLock = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = "PermafrostLabyrinth";
									entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TFDMusic = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						} else {
							// No speakers: while the labyrinth track stays selected, the wait
							// counter grows one per tick.
							if (((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusic).equals("PermafrostLabyrinth")) {
								{
									// The read falls back to a default object, while the write is
									// skipped when the capability is absent.
									double _setval = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicWait + 1;
									entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.TFDMusicWait = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					} else {
						// Central square: the same wait increment applies.
						if (((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusic).equals("PermafrostLabyrinth")) {
							{
								double _setval = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicWait + 1;
								entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.TFDMusicWait = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				} else {
					// No true ice within reach: wait increment.
					if (((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusic).equals("PermafrostLabyrinth")) {
						{
							double _setval = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicWait + 1;
							entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.TFDMusicWait = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			} else {
				// Outside the 47 square: wait increment.
				if (((entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusic).equals("PermafrostLabyrinth")) {
					{
						double _setval = (entity.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicWait + 1;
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
