/*
 * Summons the ice champion encounter at a position, unless the world is peaceful or a champion or
 * its spawn entity already exists nearby. It spawns the spawn entity two blocks above the point
 * with a random facing, extends and starts a blizzard through the shared world variables, and
 * starts boss music for nearby players who carry the speakers item. Every variable write is
 * followed by its own sync call, so clients receive each change.
 */
package net.talrilio.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.talrilio.TfdMod;
import net.talrilio.entity.IceChampionSpawnEntity;
import net.talrilio.entity.PermafrostChampionEntity;
import net.talrilio.init.TfdModEntities;
import net.talrilio.init.TfdModItems;
import net.talrilio.network.TfdModVariables;

public class AvarielNecklaceSummonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Each check box is 200 wide on every axis and centred on the point, so it reaches 100
		// blocks each way. One existing champion or spawn entity blocks the whole summon.
		if (!(world.m_46791_() == Difficulty.PEACEFUL) && world.m_6443_(PermafrostChampionEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).isEmpty()
				&& world.m_6443_(IceChampionSpawnEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).isEmpty()) {
			if (world instanceof ServerLevel _level) {
				// Only the spawning depends on a server level; the weather and music changes below
				// run either way.
				Entity entityToSpawn = TfdModEntities.ICE_CHAMPION_SPAWN.get().m_262496_(_level, BlockPos.m_274561_(x, (y + 2), z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// Picks a random yaw from 0 up to 360 degrees, using the world's random
					// source.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			// Blizzard time is added to, so any remaining time is extended by 12000;
			// blizzard_Start, by contrast, is set outright to 700.
			TfdModVariables.WorldVariables.get(world).blizzard_time = TfdModVariables.WorldVariables.get(world).blizzard_time + 12000;
			TfdModVariables.WorldVariables.get(world).syncData(world);
			TfdModVariables.WorldVariables.get(world).blizzard_Start = 700;
			TfdModVariables.WorldVariables.get(world).syncData(world);
			TfdModVariables.WorldVariables.get(world).Perma_Frost_Snowing = true;
			TfdModVariables.WorldVariables.get(world).syncData(world);
			final Vec3 center = new Vec3(x, y, z);
			// Inflating a zero-size box by 100 gives the same 100-block reach as the checks above;
			// the distance sort only orders the players.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20238_(center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only players whose inventory holds a stack matching the speakers item get music
				// changes.
				if (entityiterator instanceof Player _plr0 && _plr0.m_150109_().m_36063_(new ItemStack(TfdModItems.FORGOTTEN_SPEAKERS.get()))) {
					// If the capability is absent, a fresh PlayerVariables stands in, so its
					// default field values decide this branch.
					if ((entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicReplace) {
						// In replace mode, the music is locked, its time is rewound to 0 and the
						// AvarielStart track is chosen at once, with a sync after each field.
						boolean musicLock = true;
						entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TFDMusicLock = musicLock;
							capability.syncPlayerVariables(entityiterator);
						});
						double musicTime = 0;
						entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TFDMusicTime = musicTime;
							capability.syncPlayerVariables(entityiterator);
						});
						String music = "AvarielStart";
						entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TFDMusic = music;
							capability.syncPlayerVariables(entityiterator);
						});
					} else if (!(entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TfdModVariables.PlayerVariables())).TFDMusicLock) {
						// Players without replace mode change only if their music is not already
						// locked. They get a wait of 1000 first, then the same lock, time and
						// track changes run in work queued with a delay of 2.
						double musicWait = 1000;
						entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TFDMusicWait = musicWait;
							capability.syncPlayerVariables(entityiterator);
						});
						TfdMod.queueServerWork(2, () -> {
							boolean musicLock = true;
							entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.TFDMusicLock = musicLock;
								capability.syncPlayerVariables(entityiterator);
							});
							double musicTime = 0;
							entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.TFDMusicTime = musicTime;
								capability.syncPlayerVariables(entityiterator);
							});
							String music = "AvarielStart";
							entityiterator.getCapability(TfdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.TFDMusic = music;
								capability.syncPlayerVariables(entityiterator);
							});
						});
					}
				}
			}
		}
	}
}
